/*
 * Sends a graph explore over the people index and checks that the only vertex returned is the one
 * term it asked to include.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.GraphClientImpl;

import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;
import org.elasticsearch.client.graph.Vertex;
import org.elasticsearch.index.query.QueryBuilders;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;

class GraphClientTest extends AgainstStandIn {

  @Test
  void exploreFindsTheIncludedTerms() {
    GraphClient graph = new GraphClient(new GraphClientImpl(vertx, client));
    GraphExploreRequest explore = new GraphExploreRequest();
    explore.indices("people");
    // The hop uses a match-all query and requests vertices on the name field, including the term
    // alice with boost 1.
    explore.createNextHop(QueryBuilders.matchAllQuery()).addVertexRequest("name").addInclude("alice", 1f);
    GraphExploreResponse explored = graph.rxExploreAsync(explore, DEFAULT).blockingGet();
    // Compares the ids as an ordered list, so an extra vertex or a different field or term fails
    // the test.
    assertEquals(List.of(new Vertex.VertexId("name", "alice")), explored.getVertices().stream().map(Vertex::getId).toList());
  }
}
