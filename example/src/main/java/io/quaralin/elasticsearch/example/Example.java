/*
 * Makes three calls against a live Elasticsearch server, each through a different reactive
 * wrapper, in order. First comes a blocking health check, then a chain that stores a user and
 * reads it back, then a blocking graph exploration. Each wrapper is built on a callback client
 * made from the same Vertx and RestHighLevelClient. Both are closed in the finally block, even
 * when a call throws.
 */
package io.quaralin.elasticsearch.example;

import io.quaralin.elasticsearch.client.impl.ClusterClientImpl;
import io.quaralin.elasticsearch.client.impl.GraphClientImpl;
import io.quaralin.elasticsearch.client.impl.SecurityClientImpl;
import io.quaralin.elasticsearch.client.mutiny.ClusterClient;
import io.quaralin.elasticsearch.client.reactivex.SecurityClient;
import io.quaralin.elasticsearch.client.rxjava3.GraphClient;
import io.vertx.core.Vertx;

import org.apache.http.HttpHost;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequest;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.RestHighLevelClientBuilder;
import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;
import org.elasticsearch.client.security.GetUsersRequest;
import org.elasticsearch.client.security.GetUsersResponse;
import org.elasticsearch.client.security.PutUserRequest;
import org.elasticsearch.client.security.RefreshPolicy;
import org.elasticsearch.client.security.user.User;
import org.elasticsearch.index.query.QueryBuilders;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Calls an Elasticsearch server through one view of each kind: the Mutiny cluster client, the RxJava 2
 * security client and the RxJava 3 graph client. The address comes from the system property es.url or
 * the environment variable ES_URL, default http://localhost:9200.
 */
public final class Example {

  public static void main(String[] args) throws IOException {
    // The system property wins over the environment variable: a -Des.url value is used even when
    // ES_URL is set. When neither is set, the local default applies.
    String url = System.getProperty("es.url", System.getenv().getOrDefault("ES_URL", "http://localhost:9200"));
    Vertx vertx = Vertx.vertx();
    RestHighLevelClient rest = new RestHighLevelClientBuilder(RestClient.builder(HttpHost.create(url)).build()).build();
    try {
      ClusterClient cluster = new ClusterClient(new ClusterClientImpl(vertx, rest));
      // Blocks the main thread until the reply arrives and throws if the call fails; the finally
      // block still closes both clients.
      ClusterHealthResponse health = cluster.healthAsyncAndAwait(new ClusterHealthRequest(), RequestOptions.DEFAULT);
      System.out.println("Cluster " + health.getClusterName() + " is " + health.getStatus());

      SecurityClient security = new SecurityClient(new SecurityClientImpl(vertx, rest));
      User user = new User("example-user", List.of("viewer"), Map.of(), "Example User", "example-user@localhost");
      // The true flag creates the user enabled. RefreshPolicy.NONE asks the server not to wait for
      // a refresh.
      PutUserRequest putUser = PutUserRequest.withPassword(user, "example-password".toCharArray(), true, RefreshPolicy.NONE);
      // flatMap sends GetUsers only after PutUser has succeeded, so the read follows the write.
      // blockingGet waits for the whole chain and rethrows any failure.
      GetUsersResponse users = security.rxPutUserAsync(putUser, RequestOptions.DEFAULT)
        .flatMap(put -> security.rxGetUsersAsync(new GetUsersRequest(user.getUsername()), RequestOptions.DEFAULT))
        .blockingGet();
      System.out.println("Stored users: " + users.getUsers());

      GraphClient graph = new GraphClient(new GraphClientImpl(vertx, rest));
      GraphExploreRequest explore = new GraphExploreRequest();
      explore.indices("people");
      // One hop over the people index, with vertices taken from the name field and limited to the
      // term alice at boost 1. Without indices and a hop, the REST client rejects the request, as
      // CoreClientRulesTest shows.
      explore.createNextHop(QueryBuilders.matchAllQuery()).addVertexRequest("name").addInclude("alice", 1f);
      GraphExploreResponse explored = graph.rxExploreAsync(explore, RequestOptions.DEFAULT).blockingGet();
      System.out.println("Graph vertices: " + explored.getVertices());
    } finally {
      // The REST client is closed first, then Vert.x. join waits until Vert.x has finished
      // shutting down, so main returns only after both are closed.
      rest.close();
      vertx.close().toCompletionStage().toCompletableFuture().join();
    }
  }
}
