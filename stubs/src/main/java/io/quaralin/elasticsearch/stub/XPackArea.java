// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonObject;

import java.util.List;

/**
 * Stand-in for an Elasticsearch server: X-Pack info and usage, answering a basic, active licence
 * and the features that the stand-in serves.
 */
final class XPackArea {

  private static final List<String> FEATURES = List.of("security", "watcher", "enrich", "eql", "graph");

  static void register(StandIn standIn, WatcherArea watcher) {
    standIn.on(HttpMethod.GET, "/_xpack", call -> new JsonObject()
      .put("build", new JsonObject().put("hash", StandIn.NODE_ID).put("date", "2026-01-01T00:00:00.000Z"))
      .put("license", new JsonObject()
        .put("uid", StandIn.NODE_ID).put("type", "basic").put("mode", "basic").put("status", "active"))
      .put("features", features()));
    standIn.on(HttpMethod.GET, "/_xpack/usage", call -> {
      JsonObject usage = features();
      usage.getJsonObject("watcher").put("count", new JsonObject()
        .put("total", watcher.watchCount()).put("active", watcher.activeCount()));
      return usage;
    });
  }

  private static JsonObject features() {
    JsonObject features = new JsonObject();
    for (String feature : FEATURES) {
      features.put(feature, new JsonObject().put("available", true).put("enabled", true));
    }
    return features;
  }
}
