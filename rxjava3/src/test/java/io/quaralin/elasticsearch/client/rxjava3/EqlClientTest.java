/*
 * Runs one EQL search with the RxJava 3 client, then reads the first node's EQL stats.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.EqlClientImpl;

import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlStatsRequest;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;

class EqlClientTest extends AgainstStandIn {

  @Test
  void statsCountTheSearches() {
    EqlClient eql = new EqlClient(new EqlClientImpl(vertx, client));
    eql.rxSearchAsync(new EqlSearchRequest("logs", "process where true"), DEFAULT).blockingGet();
    Map<String, Object> stats = eql.rxStatsAsync(new EqlStatsRequest(), DEFAULT).blockingGet().getNodes().get(0).getStats();
    // The expected map is exact, with total 1 and failed 0 under _all, so it passes only if this
    // is the only search counted.
    assertEquals(Map.of("_all", Map.of("total", 1, "failed", 0)), stats.get("queries"));
  }
}
