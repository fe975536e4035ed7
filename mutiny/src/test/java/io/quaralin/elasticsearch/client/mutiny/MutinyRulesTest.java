/*
 * Checks how the Mutiny wrappers send requests. A Uni sends nothing until it is subscribed, the
 * AndForget form sends without being awaited, and the AndAwait form turns a failed call into a
 * thrown exception. Whether a request went out is measured by the EQL search count the test server
 * reports, read before and after each call.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.ClusterClientImpl;
import io.quaralin.elasticsearch.client.impl.EqlClientImpl;
import io.smallrye.mutiny.Uni;

import org.elasticsearch.ElasticsearchStatusException;
import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.elasticsearch.client.indices.GetComponentTemplatesRequest;
import org.elasticsearch.rest.RestStatus;
import org.junit.jupiter.api.Test;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MutinyRulesTest extends AgainstStandIn {

  private final EqlClient eql = new EqlClient(new EqlClientImpl(vertx, client));
  /**
   * Both EQL tests reuse this request; they only count searches, so its index and query do not
   * matter.
   */
  private final EqlSearchRequest search = new EqlSearchRequest("logs", "process where true");

  @Test
  void uniSendsNothingUntilSubscribed() throws Exception {
    long before = eqlSearches();
    Uni<EqlSearchResponse> uni = eql.searchAsync(search, DEFAULT);
    // Waits 200 ms and expects the count unchanged, because creating the Uni must not send
    // anything.
    assertNoEqlSearchBeyond(before);
    // Subscribing through await sends the search; the count must then rise by exactly one.
    uni.await().indefinitely();
    assertEquals(before + 1, eqlSearches());
  }

  @Test
  void andForgetSends() throws Exception {
    long before = eqlSearches();
    eql.searchAsyncAndForget(search, DEFAULT);
    // Polls because AndForget returns before the reply. The check after it fails if the count has
    // not reached before + 1 within five seconds.
    awaitEqlSearches(before + 1);
    assertEquals(before + 1, eqlSearches());
  }

  @Test
  void andAwaitThrowsTheFailure() {
    ClusterClient cluster = new ClusterClient(new ClusterClientImpl(vertx, client));
    ElasticsearchStatusException failure = assertThrows(ElasticsearchStatusException.class,
      () -> cluster.getComponentTemplateAsyncAndAwait(new GetComponentTemplatesRequest("missing"), DEFAULT));
    assertEquals(RestStatus.NOT_FOUND, failure.status());
  }
}
