/*
 * Wraps a callback-based cluster client so each of its operations can be called in three ways:
 * with a Vert.x result handler, fire-and-forget, or as an RxJava Single. Every call is forwarded
 * to the one wrapped delegate, and the wrapper keeps no other state, so identity, equality and
 * hashing all come from that delegate. For each operation, the no-handler and rx methods both
 * route through the handler overload, so changing how a call reaches the delegate means editing
 * only that one method. The operations cover cluster settings, health, remote cluster info and
 * component templates.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.reactivex.Single;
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

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.ClusterClient.class)
public class ClusterClient {

  /**
   * Reports the delegate's text, so logs show the underlying client rather than the wrapper.
   */
  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * Two wrappers are equal when their delegates are equal, so wrapping the same delegate twice
   * gives equal objects. Because of the exact class check, an instance of a subclass never
   * compares equal to an instance of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ClusterClient that = (ClusterClient) o;
    return delegate.equals(that.delegate);
  }
  
  /**
   * Hashes the delegate, which keeps hashing consistent with equals.
   */
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Pairs a function that wraps a raw delegate object in this class with getDelegate as the
   * reverse, so generic Rx code can convert values of this type in both directions. The cast
   * inside throws ClassCastException if it is given another type.
   */
  public static final io.vertx.lang.rx.TypeArg<ClusterClient> __TYPE_ARG = new io.vertx.lang.rx.TypeArg<>(
    obj -> new ClusterClient((io.quaralin.elasticsearch.client.ClusterClient) obj),
    ClusterClient::getDelegate
  );

  /**
   * The only state. It is final, so a wrapper stays bound to one delegate for its whole life.
   */
  private final io.quaralin.elasticsearch.client.ClusterClient delegate;
  
  public ClusterClient(io.quaralin.elasticsearch.client.ClusterClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Accepts an untyped object and casts it, so passing anything but the delegate type fails here
   * with ClassCastException rather than on first use.
   */
  public ClusterClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.ClusterClient)delegate;
  }

  public io.quaralin.elasticsearch.client.ClusterClient getDelegate() {
    return delegate;
  }
  /**
   * Every operation in this class follows this pattern: the handler overload passes straight
   * through, and the handler receives the delegate's success or failure.
   */
  public void putSettingsAsync(ClusterUpdateSettingsRequest clusterUpdateSettingsRequest, RequestOptions options, Handler<AsyncResult<ClusterUpdateSettingsResponse>> handler) { 
    delegate.putSettingsAsync(clusterUpdateSettingsRequest, options, handler);
  }

  /**
   * Passes a handler that ignores its argument, so the response and any failure are dropped. Use
   * the handler or rx form when the outcome matters.
   */
  public void putSettingsAsync(ClusterUpdateSettingsRequest clusterUpdateSettingsRequest, RequestOptions options) { 
    putSettingsAsync(clusterUpdateSettingsRequest, options, ar -> { });
  }

  public Single<ClusterUpdateSettingsResponse> rxPutSettingsAsync(ClusterUpdateSettingsRequest clusterUpdateSettingsRequest, RequestOptions options) { 
    // toSingle defers the call: nothing is sent until the Single is subscribed, and each
    // subscription sends a fresh request. The Single completes with the response or errors with
    // the failure.
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      putSettingsAsync(clusterUpdateSettingsRequest, options, handler);
    });
  }

  public void getSettingsAsync(ClusterGetSettingsRequest clusterGetSettingsRequest, RequestOptions options, Handler<AsyncResult<ClusterGetSettingsResponse>> handler) { 
    delegate.getSettingsAsync(clusterGetSettingsRequest, options, handler);
  }

  public void getSettingsAsync(ClusterGetSettingsRequest clusterGetSettingsRequest, RequestOptions options) { 
    getSettingsAsync(clusterGetSettingsRequest, options, ar -> { });
  }

  public Single<ClusterGetSettingsResponse> rxGetSettingsAsync(ClusterGetSettingsRequest clusterGetSettingsRequest, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      getSettingsAsync(clusterGetSettingsRequest, options, handler);
    });
  }

  /**
   * The health, remote info and component template operations below repeat the same three-method
   * shape, and each reaches the delegate only through its handler overload.
   */
  public void healthAsync(ClusterHealthRequest healthRequest, RequestOptions options, Handler<AsyncResult<ClusterHealthResponse>> handler) { 
    delegate.healthAsync(healthRequest, options, handler);
  }

  public void healthAsync(ClusterHealthRequest healthRequest, RequestOptions options) { 
    healthAsync(healthRequest, options, ar -> { });
  }

  public Single<ClusterHealthResponse> rxHealthAsync(ClusterHealthRequest healthRequest, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      healthAsync(healthRequest, options, handler);
    });
  }

  public void remoteInfoAsync(RemoteInfoRequest request, RequestOptions options, Handler<AsyncResult<RemoteInfoResponse>> handler) { 
    delegate.remoteInfoAsync(request, options, handler);
  }

  public void remoteInfoAsync(RemoteInfoRequest request, RequestOptions options) { 
    remoteInfoAsync(request, options, ar -> { });
  }

  public Single<RemoteInfoResponse> rxRemoteInfoAsync(RemoteInfoRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      remoteInfoAsync(request, options, handler);
    });
  }

  public void deleteComponentTemplateAsync(DeleteComponentTemplateRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) { 
    delegate.deleteComponentTemplateAsync(request, options, handler);
  }

  public void deleteComponentTemplateAsync(DeleteComponentTemplateRequest request, RequestOptions options) { 
    deleteComponentTemplateAsync(request, options, ar -> { });
  }

  public Single<AcknowledgedResponse> rxDeleteComponentTemplateAsync(DeleteComponentTemplateRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      deleteComponentTemplateAsync(request, options, handler);
    });
  }

  public void putComponentTemplateAsync(PutComponentTemplateRequest putComponentTemplateRequest, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) { 
    delegate.putComponentTemplateAsync(putComponentTemplateRequest, options, handler);
  }

  public void putComponentTemplateAsync(PutComponentTemplateRequest putComponentTemplateRequest, RequestOptions options) { 
    putComponentTemplateAsync(putComponentTemplateRequest, options, ar -> { });
  }

  public Single<AcknowledgedResponse> rxPutComponentTemplateAsync(PutComponentTemplateRequest putComponentTemplateRequest, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      putComponentTemplateAsync(putComponentTemplateRequest, options, handler);
    });
  }

  public void getComponentTemplateAsync(GetComponentTemplatesRequest getComponentTemplatesRequest, RequestOptions options, Handler<AsyncResult<GetComponentTemplatesResponse>> handler) { 
    delegate.getComponentTemplateAsync(getComponentTemplatesRequest, options, handler);
  }

  public void getComponentTemplateAsync(GetComponentTemplatesRequest getComponentTemplatesRequest, RequestOptions options) { 
    getComponentTemplateAsync(getComponentTemplatesRequest, options, ar -> { });
  }

  public Single<GetComponentTemplatesResponse> rxGetComponentTemplateAsync(GetComponentTemplatesRequest getComponentTemplatesRequest, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      getComponentTemplateAsync(getComponentTemplatesRequest, options, handler);
    });
  }

  /**
   * Unlike the other operations, this one yields a plain Boolean, which the rx form emits as a
   * Single<Boolean>.
   */
  public void existsComponentTemplateAsync(ComponentTemplatesExistRequest componentTemplatesRequest, RequestOptions options, Handler<AsyncResult<Boolean>> handler) { 
    delegate.existsComponentTemplateAsync(componentTemplatesRequest, options, handler);
  }

  public void existsComponentTemplateAsync(ComponentTemplatesExistRequest componentTemplatesRequest, RequestOptions options) { 
    existsComponentTemplateAsync(componentTemplatesRequest, options, ar -> { });
  }

  public Single<Boolean> rxExistsComponentTemplateAsync(ComponentTemplatesExistRequest componentTemplatesRequest, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      existsComponentTemplateAsync(componentTemplatesRequest, options, handler);
    });
  }


  /**
   * Maps null to null instead of building a wrapper around nothing, so callers can wrap an
   * optional delegate without their own null check.
   */
  public static ClusterClient newInstance(io.quaralin.elasticsearch.client.ClusterClient arg) {
    return arg != null ? new ClusterClient(arg) : null;
  }
}
