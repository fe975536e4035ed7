/*
 * Implements GraphClient with a single forwarding call to the REST client's graph() view. The
 * caller's handler is wrapped with ContextListener.of each time, so every call captures its own
 * context.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.GraphClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;

/**
 * Runs every GraphClient call through {@code client.graph()} of the high-level REST client.
 */
public class GraphClientImpl implements GraphClient {

  private final Vertx vertx;
  private final RestHighLevelClient client;

  public GraphClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  @Override
  public void exploreAsync(GraphExploreRequest request, RequestOptions options, Handler<AsyncResult<GraphExploreResponse>> handler) {
    // A null client throws here, synchronously and before the listener is built, so the handler is
    // not called.
    client.graph().exploreAsync(request, options, ContextListener.of(vertx, handler));
  }
}
