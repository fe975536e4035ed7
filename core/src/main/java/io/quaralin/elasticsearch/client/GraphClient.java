package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;

/**
 * Callback-style Vert.x client for the Elasticsearch graph explore API. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface GraphClient {

  void exploreAsync(GraphExploreRequest request, RequestOptions options, Handler<AsyncResult<GraphExploreResponse>> handler);
}
