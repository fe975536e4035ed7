package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.core.AcknowledgedResponse;
import org.elasticsearch.client.enrich.DeletePolicyRequest;
import org.elasticsearch.client.enrich.ExecutePolicyRequest;
import org.elasticsearch.client.enrich.ExecutePolicyResponse;
import org.elasticsearch.client.enrich.GetPolicyRequest;
import org.elasticsearch.client.enrich.GetPolicyResponse;
import org.elasticsearch.client.enrich.PutPolicyRequest;
import org.elasticsearch.client.enrich.StatsRequest;
import org.elasticsearch.client.enrich.StatsResponse;

/**
 * Callback-style Vert.x client for the Elasticsearch enrich policy APIs. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface EnrichClient {

  void putPolicyAsync(PutPolicyRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler);

  void deletePolicyAsync(DeletePolicyRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler);

  void getPolicyAsync(GetPolicyRequest request, RequestOptions options, Handler<AsyncResult<GetPolicyResponse>> handler);

  void statsAsync(StatsRequest request, RequestOptions options, Handler<AsyncResult<StatsResponse>> handler);

  void executePolicyAsync(ExecutePolicyRequest request, RequestOptions options, Handler<AsyncResult<ExecutePolicyResponse>> handler);
}
