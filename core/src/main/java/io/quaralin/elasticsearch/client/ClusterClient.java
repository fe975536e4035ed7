/*
 * Declares eight cluster operations that ClusterClientImpl fulfils by handing the request and
 * RequestOptions to the matching client.cluster() method, together with a listener from
 * ContextListener.of. Each method returns void, so results arrive only through the handler. On
 * success the handler gets an AsyncResult carrying the response, and on failure one carrying the
 * exception the REST client reported. No state is kept between calls, so they may be issued in any
 * order.
 */
package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequest;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsResponse;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.cluster.RemoteInfoRequest;
import org.elasticsearch.client.cluster.RemoteInfoResponse;
import org.elasticsearch.client.indices.ComponentTemplatesExistRequest;
import org.elasticsearch.client.indices.DeleteComponentTemplateRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesResponse;
import org.elasticsearch.client.indices.PutComponentTemplateRequest;

/**
 * Callback-style Vert.x client for the Elasticsearch cluster settings, health, remote cluster info and component template APIs. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface ClusterClient {

  void putSettingsAsync(ClusterUpdateSettingsRequest request, RequestOptions options, Handler<AsyncResult<ClusterUpdateSettingsResponse>> handler);

  void getSettingsAsync(ClusterGetSettingsRequest request, RequestOptions options, Handler<AsyncResult<ClusterGetSettingsResponse>> handler);

  void healthAsync(ClusterHealthRequest request, RequestOptions options, Handler<AsyncResult<ClusterHealthResponse>> handler);

  void remoteInfoAsync(RemoteInfoRequest request, RequestOptions options, Handler<AsyncResult<RemoteInfoResponse>> handler);

  /**
   * Both template write calls complete with AcknowledgedResponse from
   * org.elasticsearch.action.support.master. That is a different class from the
   * org.elasticsearch.client.core type EnrichClient uses, so handlers for the two are not
   * interchangeable.
   */
  void deleteComponentTemplateAsync(DeleteComponentTemplateRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler);

  void putComponentTemplateAsync(PutComponentTemplateRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler);

  void getComponentTemplateAsync(GetComponentTemplatesRequest request, RequestOptions options, Handler<AsyncResult<GetComponentTemplatesResponse>> handler);

  /**
   * Completes with a plain Boolean from the REST client's exists call instead of a response
   * object, so a handler reads the answer straight from result().
   */
  void existsComponentTemplateAsync(ComponentTemplatesExistRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler);
}
