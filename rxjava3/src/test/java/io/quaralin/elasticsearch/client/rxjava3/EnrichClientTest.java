/*
 * Puts one enrich policy through the RxJava 3 client, executes it twice, and expects the first
 * coordinator's remote request total to be 2.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.EnrichClientImpl;

import org.elasticsearch.client.enrich.ExecutePolicyRequest;
import org.elasticsearch.client.enrich.PutPolicyRequest;
import org.elasticsearch.client.enrich.StatsRequest;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;

class EnrichClientTest extends AgainstStandIn {

  @Test
  void statsCountTheExecutions() {
    EnrichClient enrich = new EnrichClient(new EnrichClientImpl(vertx, client));
    enrich.rxPutPolicyAsync(new PutPolicyRequest("hosts", "match", List.of("hosts"), "ip", List.of("os")), DEFAULT).blockingGet();
    enrich.rxExecutePolicyAsync(new ExecutePolicyRequest("hosts"), DEFAULT).blockingGet();
    enrich.rxExecutePolicyAsync(new ExecutePolicyRequest("hosts"), DEFAULT).blockingGet();
    // The 2 holds only if no executions were counted before this test. Only the first coordinator
    // entry is read.
    assertEquals(2, enrich.rxStatsAsync(new StatsRequest(), DEFAULT).blockingGet().getCoordinatorStats().get(0).getRemoteRequestsTotal());
  }
}
