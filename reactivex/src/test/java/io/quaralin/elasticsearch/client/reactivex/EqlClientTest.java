/*
 * Runs one EQL search through the RxJava 2 client and checks that it returns no events, is not
 * partial and raises the eqlSearches() count by exactly one.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.EqlClientImpl;

import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.junit.jupiter.api.Test;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EqlClientTest extends AgainstStandIn {

  @Test
  void search() throws Exception {
    EqlClient eql = new EqlClient(new EqlClientImpl(vertx, client));
    // Read before the search, so the final check measures only this request, whatever the count
    // was before.
    long before = eqlSearches();
    EqlSearchResponse found = eql.rxSearchAsync(new EqlSearchRequest("logs", "process where true"), DEFAULT).blockingGet();
    assertTrue(found.hits().events().isEmpty());
    assertFalse(found.isPartial());
    assertEquals(before + 1, eqlSearches());
  }
}
