/*
 * Implements EqlClient by passing each search or stats request straight to the REST client's eql()
 * view. Each call gets its own listener from ContextListener.of, which captures the calling
 * thread's context.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.EqlClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.elasticsearch.client.eql.EqlStatsRequest;
import org.elasticsearch.client.eql.EqlStatsResponse;

/**
 * Runs every EqlClient call through {@code client.eql()} of the high-level REST client.
 */
public class EqlClientImpl implements EqlClient {

  private final Vertx vertx;
  private final RestHighLevelClient client;

  /**
   * There are no null checks, so a null client fails with NullPointerException at the first call,
   * before the handler is wrapped.
   */
  public EqlClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  @Override
  public void searchAsync(EqlSearchRequest request, RequestOptions options, Handler<AsyncResult<EqlSearchResponse>> handler) {
    client.eql().searchAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void statsAsync(EqlStatsRequest request, RequestOptions options, Handler<AsyncResult<EqlStatsResponse>> handler) {
    client.eql().statsAsync(request, options, ContextListener.of(vertx, handler));
  }
}
