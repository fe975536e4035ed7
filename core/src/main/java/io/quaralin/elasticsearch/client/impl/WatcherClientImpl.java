/*
 * Adapts the watcher API of the Elasticsearch high-level REST client to Vert.x callbacks. Each
 * method passes its request and options unchanged to the matching async method of
 * client.watcher(), and wraps the caller's handler with ContextListener.of(vertx, handler), which
 * turns it into the listener the REST client completes. The two fields are set once in the
 * constructor and shared by all ten methods. No state is kept per call and calls need no order.
 * Each method returns at once; the reply, or the failure, reaches the handler later.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.WatcherClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.watcher.AckWatchRequest;
import org.elasticsearch.client.watcher.AckWatchResponse;
import org.elasticsearch.client.watcher.ActivateWatchRequest;
import org.elasticsearch.client.watcher.ActivateWatchResponse;
import org.elasticsearch.client.watcher.DeactivateWatchRequest;
import org.elasticsearch.client.watcher.DeactivateWatchResponse;
import org.elasticsearch.client.watcher.DeleteWatchRequest;
import org.elasticsearch.client.watcher.DeleteWatchResponse;
import org.elasticsearch.client.watcher.ExecuteWatchRequest;
import org.elasticsearch.client.watcher.ExecuteWatchResponse;
import org.elasticsearch.client.watcher.GetWatchRequest;
import org.elasticsearch.client.watcher.GetWatchResponse;
import org.elasticsearch.client.watcher.PutWatchRequest;
import org.elasticsearch.client.watcher.PutWatchResponse;
import org.elasticsearch.client.watcher.StartWatchServiceRequest;
import org.elasticsearch.client.watcher.StopWatchServiceRequest;
import org.elasticsearch.client.watcher.WatcherStatsRequest;
import org.elasticsearch.client.watcher.WatcherStatsResponse;

/**
 * Runs every WatcherClient call through {@code client.watcher()} of the high-level REST client.
 */
public class WatcherClientImpl implements WatcherClient {

  /**
   * Never used directly here: each call hands it to ContextListener.of together with the handler.
   */
  private final Vertx vertx;
  /**
   * Shared, not owned: this class never closes it, so whoever built the RestHighLevelClient must
   * close it after the last reply, as Example does in its finally block.
   */
  private final RestHighLevelClient client;

  public WatcherClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  /**
   * Every override takes a request, options and a handler. The options carry per-call headers,
   * such as the Authorization header that AgainstStandIn.basic or bearer builds.
   */
  @Override
  public void startWatchServiceAsync(StartWatchServiceRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) {
    // A new listener is built for every call, so calls made at the same time never share a
    // handler. It receives either the AcknowledgedResponse or the failure.
    client.watcher().startWatchServiceAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void stopWatchServiceAsync(StopWatchServiceRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) {
    // Like start, the reply carries only the acknowledged flag, so a handler learns no more than
    // whether the server accepted the stop.
    client.watcher().stopWatchServiceAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void putWatchAsync(PutWatchRequest request, RequestOptions options, Handler<AsyncResult<PutWatchResponse>> handler) {
    client.watcher().putWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getWatchAsync(GetWatchRequest request, RequestOptions options, Handler<AsyncResult<GetWatchResponse>> handler) {
    client.watcher().getWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deactivateWatchAsync(DeactivateWatchRequest request, RequestOptions options, Handler<AsyncResult<DeactivateWatchResponse>> handler) {
    client.watcher().deactivateWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deleteWatchAsync(DeleteWatchRequest request, RequestOptions options, Handler<AsyncResult<DeleteWatchResponse>> handler) {
    client.watcher().deleteWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void ackWatchAsync(AckWatchRequest request, RequestOptions options, Handler<AsyncResult<AckWatchResponse>> handler) {
    client.watcher().ackWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void activateWatchAsync(ActivateWatchRequest request, RequestOptions options, Handler<AsyncResult<ActivateWatchResponse>> handler) {
    client.watcher().activateWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void executeWatchAsync(ExecuteWatchRequest request, RequestOptions options, Handler<AsyncResult<ExecuteWatchResponse>> handler) {
    // The handler's type parameter must match the response type of the REST client method, so a
    // mismatched handler is rejected at compile time rather than at run time.
    client.watcher().executeWatchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void watcherStatsAsync(WatcherStatsRequest request, RequestOptions options, Handler<AsyncResult<WatcherStatsResponse>> handler) {
    client.watcher().watcherStatsAsync(request, options, ContextListener.of(vertx, handler));
  }
}
