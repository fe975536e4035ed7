/*
 * Checks how the two RxJava 3 EQL forms send. searchAsync starts its request at once and gives one
 * result to every subscriber. rxSearchAsync sends nothing until subscribed, then sends again for
 * each subscription.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.EqlClientImpl;
import io.reactivex.rxjava3.core.Single;

import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.junit.jupiter.api.Test;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class RxJava3RulesTest extends AgainstStandIn {

  private final EqlClient eql = new EqlClient(new EqlClientImpl(vertx, client));
  private final EqlSearchRequest search = new EqlSearchRequest("logs", "process where true");

  @Test
  void plainFormSendsAtOnceAndItsSubscribersShareOneRequest() throws Exception {
    long before = eqlSearches();
    Single<EqlSearchResponse> single = eql.searchAsync(search, DEFAULT);
    // The count must grow by one before any subscription, which shows that the plain form sent on
    // its own.
    awaitEqlSearches(before + 1);
    assertEquals(before + 1, eqlSearches());
    // assertSame requires the very same response object for both subscribers, and the count
    // staying at one more shows that no second request went out.
    assertSame(single.blockingGet(), single.blockingGet());
    assertEquals(before + 1, eqlSearches());
  }

  @Test
  void rxFormSendsOncePerSubscription() throws Exception {
    long before = eqlSearches();
    Single<EqlSearchResponse> single = eql.rxSearchAsync(search, DEFAULT);
    assertNoEqlSearchBeyond(before);
    single.blockingGet();
    single.blockingGet();
    assertEquals(before + 2, eqlSearches());
  }
}
