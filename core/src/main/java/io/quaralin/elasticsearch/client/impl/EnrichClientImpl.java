/*
 * Implements EnrichClient by forwarding each of its five calls to the matching method of the REST
 * client's enrich() view. The listener comes from ContextListener.of and is built per call from
 * the stored Vertx and the caller's handler. Requests and options pass through unmodified, and no
 * state beyond the two final fields is kept.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.EnrichClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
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
 * Runs every EnrichClient call through {@code client.enrich()} of the high-level REST client.
 */
public class EnrichClientImpl implements EnrichClient {

  private final Vertx vertx;
  private final RestHighLevelClient client;

  /**
   * Neither argument is checked. A null client throws NullPointerException from client.enrich() on
   * the first call, synchronously and before any listener exists.
   */
  public EnrichClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  @Override
  public void putPolicyAsync(PutPolicyRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) {
    // putPolicyAsync and deletePolicyAsync complete with the org.elasticsearch.client.core
    // AcknowledgedResponse, which is the type client.enrich() produces for them.
    client.enrich().putPolicyAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deletePolicyAsync(DeletePolicyRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) {
    client.enrich().deletePolicyAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getPolicyAsync(GetPolicyRequest request, RequestOptions options, Handler<AsyncResult<GetPolicyResponse>> handler) {
    client.enrich().getPolicyAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void statsAsync(StatsRequest request, RequestOptions options, Handler<AsyncResult<StatsResponse>> handler) {
    client.enrich().statsAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void executePolicyAsync(ExecutePolicyRequest request, RequestOptions options, Handler<AsyncResult<ExecutePolicyResponse>> handler) {
    // The listener is built when this method runs, so the captured context belongs to the thread
    // starting the policy execution, not the one that constructed this object.
    client.enrich().executePolicyAsync(request, options, ContextListener.of(vertx, handler));
  }
}
