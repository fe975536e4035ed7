/*
 * Exercises the RxJava 2 enrich client end to end. A policy is put, read back field by field and
 * deleted, and a second policy is put and executed. Each rx call's Single is resolved with
 * blockingGet, so every step finishes, or throws, before the next one starts.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.EnrichClientImpl;

import org.elasticsearch.client.enrich.DeletePolicyRequest;
import org.elasticsearch.client.enrich.ExecutePolicyRequest;
import org.elasticsearch.client.enrich.ExecutePolicyResponse;
import org.elasticsearch.client.enrich.GetPolicyRequest;
import org.elasticsearch.client.enrich.NamedPolicy;
import org.elasticsearch.client.enrich.PutPolicyRequest;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnrichClientTest extends AgainstStandIn {

  /**
   * JUnit creates a new test instance for each test method, so each test gets its own wrapper
   * around the base class's vertx and client.
   */
  private final EnrichClient enrich = new EnrichClient(new EnrichClientImpl(vertx, client));

  private void putPolicy(String name) {
    // Sets type match, source index users, match field email and two enrich fields;
    // policiesPutGetDelete reads these four values back.
    PutPolicyRequest put = new PutPolicyRequest(name, "match", List.of("users"), "email", List.of("first_name", "city"));
    assertTrue(enrich.rxPutPolicyAsync(put, DEFAULT).blockingGet().isAcknowledged());
  }

  @Test
  void policiesPutGetDelete() {
    putPolicy("users-by-email");
    NamedPolicy got = enrich.rxGetPolicyAsync(new GetPolicyRequest("users-by-email"), DEFAULT).blockingGet().getPolicies().get(0);
    assertEquals("match", got.getType());
    assertEquals(List.of("users"), got.getIndices());
    assertEquals("email", got.getMatchField());
    assertEquals(List.of("first_name", "city"), got.getEnrichFields());

    assertTrue(enrich.rxDeletePolicyAsync(new DeletePolicyRequest("users-by-email"), DEFAULT).blockingGet().isAcknowledged());
    // Asking with no names lists every policy, so this passes only if no other policy, such as
    // users-by-city, exists when it runs.
    assertTrue(enrich.rxGetPolicyAsync(new GetPolicyRequest(), DEFAULT).blockingGet().getPolicies().isEmpty());
  }

  @Test
  void executeAPolicy() {
    putPolicy("users-by-city");
    ExecutePolicyResponse executed = enrich.rxExecutePolicyAsync(new ExecutePolicyRequest("users-by-city"), DEFAULT).blockingGet();
    assertEquals("COMPLETE", executed.getExecutionStatus().getPhase());
  }
}
