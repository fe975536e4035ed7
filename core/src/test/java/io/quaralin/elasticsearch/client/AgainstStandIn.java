package io.quaralin.elasticsearch.client;

import io.quaralin.elasticsearch.stub.StandIn;
import io.vertx.core.Vertx;

import org.apache.http.HttpHost;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.RestHighLevelClientBuilder;
import org.elasticsearch.client.eql.EqlStatsRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Starts the stand-in of stubs/ in-process on a free port for each test class, with a
 * RestHighLevelClient pointed at it.
 */
public abstract class AgainstStandIn {

  protected static Vertx vertx;
  protected static RestHighLevelClient client;

  @BeforeAll
  static void startStandIn() {
    vertx = Vertx.vertx();
    int port = StandIn.start(vertx, 0).toCompletionStage().toCompletableFuture().join().actualPort();
    client = new RestHighLevelClientBuilder(RestClient.builder(new HttpHost("localhost", port)).build()).build();
  }

  @AfterAll
  static void stopStandIn() throws IOException {
    client.close();
    vertx.close().toCompletionStage().toCompletableFuture().join();
  }

  protected static RequestOptions basic(String username, String password) {
    String credentials = Base64.getEncoder().encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    return RequestOptions.DEFAULT.toBuilder().addHeader("Authorization", "Basic " + credentials).build();
  }

  protected static RequestOptions bearer(String token) {
    return RequestOptions.DEFAULT.toBuilder().addHeader("Authorization", "Bearer " + token).build();
  }

  /** The EQL searches that the stand-in has answered so far, read past the clients under test. */
  @SuppressWarnings("unchecked")
  protected static long eqlSearches() throws IOException {
    Map<String, Object> stats = client.eql().stats(new EqlStatsRequest(), RequestOptions.DEFAULT).getNodes().get(0).getStats();
    Map<String, Object> queries = (Map<String, Object>) ((Map<String, Object>) stats.get("queries")).get("_all");
    return ((Number) queries.get("total")).longValue();
  }

  /** Fails if the stand-in answers an EQL search beyond this count within 200 ms. */
  protected static void assertNoEqlSearchBeyond(long count) throws IOException, InterruptedException {
    Thread.sleep(200);
    assertEquals(count, eqlSearches());
  }

  /** Waits, five seconds at most, until the stand-in has answered this many EQL searches. */
  protected static void awaitEqlSearches(long count) throws IOException, InterruptedException {
    for (int i = 0; i < 100 && eqlSearches() < count; i++) {
      Thread.sleep(50);
    }
  }
}
