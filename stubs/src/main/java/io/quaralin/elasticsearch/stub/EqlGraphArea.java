// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

/**
 * Stand-in for an Elasticsearch server: EQL search and stats, and graph explore. It holds no
 * documents, so a search finds no events and an exploration finds only the terms it was given.
 */
final class EqlGraphArea {

  private long searches;

  static void register(StandIn standIn) {
    EqlGraphArea area = new EqlGraphArea();
    standIn.on(HttpMethod.GET, "/{index}/_eql/search", call -> area.search());
    standIn.on(HttpMethod.POST, "/{index}/_eql/search", call -> area.search());
    standIn.on(HttpMethod.GET, "/_eql/stats", call -> new JsonObject()
      .put("_nodes", StandIn.nodesHeader())
      .put("cluster_name", StandIn.CLUSTER_NAME)
      .put("stats", new JsonArray().add(new JsonObject().put("stats", new JsonObject()
        .put("queries", new JsonObject().put("_all", new JsonObject().put("total", area.searches).put("failed", 0)))))));
    standIn.on(HttpMethod.GET, "/{index}/_graph/explore", EqlGraphArea::explore);
    standIn.on(HttpMethod.POST, "/{index}/_graph/explore", EqlGraphArea::explore);
  }

  private Object search() {
    long start = System.nanoTime();
    searches++;
    return new JsonObject()
      .put("took", (System.nanoTime() - start) / 1_000_000)
      .put("timed_out", false)
      .put("is_partial", false)
      .put("is_running", false)
      .put("hits", new JsonObject()
        .put("total", new JsonObject().put("value", 0).put("relation", "eq"))
        .put("events", new JsonArray()));
  }

  /** One vertex per include term of the first hop, whose vertex requests stand at the top of the body. */
  private static Object explore(StandIn.Call call) {
    long start = System.nanoTime();
    JsonArray vertices = new JsonArray();
    for (Object request : call.body().getJsonArray("vertices", new JsonArray())) {
      JsonObject vertexRequest = (JsonObject) request;
      for (Object include : vertexRequest.getJsonArray("include", new JsonArray())) {
        Object term = include instanceof JsonObject ? ((JsonObject) include).getValue("term") : include;
        vertices.add(new JsonObject()
          .put("field", vertexRequest.getString("field"))
          .put("term", String.valueOf(term))
          .put("weight", 1.0)
          .put("depth", 0));
      }
    }
    return new JsonObject()
      .put("took", (System.nanoTime() - start) / 1_000_000)
      .put("timed_out", false)
      .put("vertices", vertices)
      .put("connections", new JsonArray())
      .put("failures", new JsonArray());
  }
}
