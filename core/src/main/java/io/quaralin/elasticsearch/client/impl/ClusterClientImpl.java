/*
 * Implements ClusterClient by forwarding each call unchanged to the matching method of the REST
 * client's cluster() view, with a listener that ContextListener.of builds from the stored Vertx
 * and the caller's handler. The Vertx instance serves only to obtain a context at call time, while
 * the RestHighLevelClient does the HTTP work. Both fields are final and no per-call state is kept
 * here.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.ClusterClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequest;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsResponse;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.cluster.RemoteInfoRequest;
import org.elasticsearch.client.cluster.RemoteInfoResponse;
import org.elasticsearch.client.indices.ComponentTemplatesExistRequest;
import org.elasticsearch.client.indices.DeleteComponentTemplateRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesResponse;
import org.elasticsearch.client.indices.PutComponentTemplateRequest;

/**
 * Runs every ClusterClient call through {@code client.cluster()} of the high-level REST client.
 */
public class ClusterClientImpl implements ClusterClient {

  /**
   * Used only inside ContextListener.of, once per call, so the captured context is the caller's at
   * call time rather than at construction.
   */
  private final Vertx vertx;
  /**
   * Nothing in this class closes the client, so its lifecycle belongs to whoever created it.
   */
  private final RestHighLevelClient client;

  /**
   * Neither argument is checked. A null client throws NullPointerException from client.cluster()
   * on the first call, before any listener is built, so the handler never runs.
   */
  public ClusterClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  @Override
  public void putSettingsAsync(ClusterUpdateSettingsRequest request, RequestOptions options, Handler<AsyncResult<ClusterUpdateSettingsResponse>> handler) {
    // For example, when this is called on a verticle's event loop, the listener captures that
    // verticle's context. The handler still runs there even if the response comes back on an HTTP
    // I/O thread.
    client.cluster().putSettingsAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getSettingsAsync(ClusterGetSettingsRequest request, RequestOptions options, Handler<AsyncResult<ClusterGetSettingsResponse>> handler) {
    client.cluster().getSettingsAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void healthAsync(ClusterHealthRequest request, RequestOptions options, Handler<AsyncResult<ClusterHealthResponse>> handler) {
    client.cluster().healthAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void remoteInfoAsync(RemoteInfoRequest request, RequestOptions options, Handler<AsyncResult<RemoteInfoResponse>> handler) {
    client.cluster().remoteInfoAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deleteComponentTemplateAsync(DeleteComponentTemplateRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) {
    client.cluster().deleteComponentTemplateAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void putComponentTemplateAsync(PutComponentTemplateRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) {
    client.cluster().putComponentTemplateAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getComponentTemplateAsync(GetComponentTemplatesRequest request, RequestOptions options, Handler<AsyncResult<GetComponentTemplatesResponse>> handler) {
    client.cluster().getComponentTemplateAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void existsComponentTemplateAsync(ComponentTemplatesExistRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler) {
    // The Boolean from the REST client's exists call becomes the succeeded result value. A request
    // failure arrives as a failed result rather than as false.
    client.cluster().existsComponentTemplateAsync(request, options, ContextListener.of(vertx, handler));
  }
}
