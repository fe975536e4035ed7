/*
 * Checks the rules the callback clients keep, against the test server that AgainstStandIn starts.
 * A reply reaches the handler on the Vert.x context the call came from. An HTTP error reaches the
 * handler as a failed AsyncResult carrying ElasticsearchStatusException. A request that the REST
 * client rejects before sending also reaches the handler as a failed result. The helper
 * callOnContext starts each call inside a context and blocks the JUnit thread until the handler
 * has run.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.ClusterClient;
import io.quaralin.elasticsearch.client.GraphClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Context;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.ElasticsearchStatusException;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequest;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.client.ValidationException;
import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;
import org.elasticsearch.client.indices.GetComponentTemplatesRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesResponse;
import org.elasticsearch.rest.RestStatus;
import org.junit.jupiter.api.Test;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CoreClientRulesTest extends AgainstStandIn {

  private final ClusterClient cluster = new ClusterClientImpl(vertx, client);

  /** Makes the call on a Vert.x context of its own; fails unless the handler runs on that context. */
  private static <T> AsyncResult<T> callOnContext(Consumer<Handler<AsyncResult<T>>> call) throws Exception {
    // Called from the JUnit thread, which is not a Vert.x thread, this creates a fresh context.
    // The identity check below can therefore tell it from any other thread.
    Context context = vertx.getOrCreateContext();
    CompletableFuture<AsyncResult<T>> done = new CompletableFuture<>();
    // The call is started inside the context because the rule under test is a return to the
    // caller's context; a call made from the JUnit thread would have no context to return to.
    context.runOnContext(v -> call.accept(result -> {
      if (Vertx.currentContext() == context) {
        done.complete(result);
      } else {
        // Completing exceptionally, rather than throwing, makes done.get() below raise the
        // AssertionError wrapped in an ExecutionException. The test then fails instead of the
        // error being lost on another thread.
        done.completeExceptionally(new AssertionError("handler ran on " + Thread.currentThread().getName()));
      }
    }));
    // Waits with no timeout, so a handler that never runs hangs the test.
    return done.get();
  }

  @Test
  void handlerGetsTheResponseOnTheCallersContext() throws Exception {
    AsyncResult<ClusterHealthResponse> health =
      callOnContext(handler -> cluster.healthAsync(new ClusterHealthRequest(), DEFAULT, handler));
    // The cluster name the server reports shows that the response was parsed, not only delivered.
    assertEquals("stand-in", health.result().getClusterName());
  }

  @Test
  void notFoundReachesTheHandlerAsAFailureWithItsStatus() throws Exception {
    // No template named missing exists, so the server answers 404. The handler still runs, with a
    // failed result, instead of the call throwing.
    AsyncResult<GetComponentTemplatesResponse> missing = callOnContext(handler ->
      cluster.getComponentTemplateAsync(new GetComponentTemplatesRequest("missing"), DEFAULT, handler));
    assertTrue(missing.failed());
    assertEquals(RestStatus.NOT_FOUND, assertInstanceOf(ElasticsearchStatusException.class, missing.cause()).status());
  }

  @Test
  void requestTheHighLevelClientRefusesReachesTheHandlerAsAFailure() throws Exception {
    GraphClient graph = new GraphClientImpl(vertx, client);
    // An empty explore request names no indices and no hops, so the REST client's own validation
    // rejects it before sending. The ValidationException still arrives as the handler's cause.
    AsyncResult<GraphExploreResponse> refused =
      callOnContext(handler -> graph.exploreAsync(new GraphExploreRequest(), DEFAULT, handler));
    assertInstanceOf(ValidationException.class, refused.cause());
  }
}
