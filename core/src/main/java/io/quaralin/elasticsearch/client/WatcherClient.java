/*
 * Declares ten watcher operations, each taking a request, RequestOptions and a handler typed by
 * the result it receives. The first two act on the watcher service as a whole and complete with
 * AcknowledgedResponse. The other eight act on individual watches or on statistics, and each
 * completes with a response class named after its request. Results reach the caller only through
 * the handler, since every method returns void.
 */
package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.RequestOptions;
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
 * Callback-style Vert.x client for the Elasticsearch watcher service and watch APIs. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface WatcherClient {

  /**
   * AcknowledgedResponse here is the org.elasticsearch.action.support.master type, not the
   * org.elasticsearch.client.core one used by EnrichClient, so handlers for the two must import
   * different classes.
   */
  void startWatchServiceAsync(StartWatchServiceRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler);

  void stopWatchServiceAsync(StopWatchServiceRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler);

  void putWatchAsync(PutWatchRequest request, RequestOptions options, Handler<AsyncResult<PutWatchResponse>> handler);

  void getWatchAsync(GetWatchRequest request, RequestOptions options, Handler<AsyncResult<GetWatchResponse>> handler);

  void deactivateWatchAsync(DeactivateWatchRequest request, RequestOptions options, Handler<AsyncResult<DeactivateWatchResponse>> handler);

  void deleteWatchAsync(DeleteWatchRequest request, RequestOptions options, Handler<AsyncResult<DeleteWatchResponse>> handler);

  void ackWatchAsync(AckWatchRequest request, RequestOptions options, Handler<AsyncResult<AckWatchResponse>> handler);

  void activateWatchAsync(ActivateWatchRequest request, RequestOptions options, Handler<AsyncResult<ActivateWatchResponse>> handler);

  void executeWatchAsync(ExecuteWatchRequest request, RequestOptions options, Handler<AsyncResult<ExecuteWatchResponse>> handler);

  /**
   * Statistics come back as WatcherStatsResponse. Like every method here, nothing is returned
   * directly, so the result can only be used inside the handler.
   */
  void watcherStatsAsync(WatcherStatsRequest request, RequestOptions options, Handler<AsyncResult<WatcherStatsResponse>> handler);
}
