package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.elasticsearch.client.eql.EqlStatsRequest;
import org.elasticsearch.client.eql.EqlStatsResponse;

/**
 * Callback-style Vert.x client for the Elasticsearch EQL search and stats APIs. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface EqlClient {

  void searchAsync(EqlSearchRequest request, RequestOptions options, Handler<AsyncResult<EqlSearchResponse>> handler);

  void statsAsync(EqlStatsRequest request, RequestOptions options, Handler<AsyncResult<EqlStatsResponse>> handler);
}
