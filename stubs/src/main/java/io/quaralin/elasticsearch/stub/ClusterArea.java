// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.util.Map;

/**
 * Stand-in for an Elasticsearch server: the cluster area (settings, health, remote info and
 * component templates), state in memory.
 */
final class ClusterArea {

  private final JsonObject persistent = new JsonObject();
  private final JsonObject transientSettings = new JsonObject();
  private final JsonObject templates = new JsonObject();

  static void register(StandIn standIn) {
    ClusterArea area = new ClusterArea();
    standIn.on(HttpMethod.PUT, "/_cluster/settings", area::putSettings);
    standIn.on(HttpMethod.GET, "/_cluster/settings", call ->
      new JsonObject().put("persistent", area.persistent.copy()).put("transient", area.transientSettings.copy()));
    // Both health routes give a fixed green cluster with no shards and ignore the index in the
    // path; Elasticsearch reports the cluster's actual state.
    standIn.on(HttpMethod.GET, "/_cluster/health", call -> health());
    standIn.on(HttpMethod.GET, "/_cluster/health/{index}", call -> health());
    standIn.on(HttpMethod.GET, "/_remote/info", call -> area.remoteInfo());
    standIn.on(HttpMethod.PUT, "/_component_template/{name}", area::putTemplate);
    standIn.on(HttpMethod.GET, "/_component_template", call -> area.getTemplates(null));
    standIn.on(HttpMethod.GET, "/_component_template/{name}", call -> area.getTemplates(call.path("name")));
    standIn.on(HttpMethod.HEAD, "/_component_template/{name}", call ->
      new StandIn.Reply(area.templates.containsKey(call.path("name")) ? 200 : 404, null));
    standIn.on(HttpMethod.DELETE, "/_component_template/{name}", area::deleteTemplate);
  }

  /**
   * Any setting key and value is stored without checks; Elasticsearch rejects unknown settings
   * with an error.
   */
  private Object putSettings(StandIn.Call call) {
    JsonObject body = call.body();
    return new JsonObject()
      .put("acknowledged", true)
      .put("persistent", apply(body.getJsonObject("persistent"), persistent))
      .put("transient", apply(body.getJsonObject("transient"), transientSettings));
  }

  /** Merges the sent settings, flattened to dotted keys, into the stored ones; a null value removes its key. */
  private static JsonObject apply(JsonObject sent, JsonObject stored) {
    JsonObject applied = new JsonObject();
    flatten("", sent == null ? new JsonObject() : sent, applied);
    for (Map.Entry<String, Object> setting : applied) {
      if (setting.getValue() == null) {
        stored.remove(setting.getKey());
      } else {
        stored.put(setting.getKey(), setting.getValue());
      }
    }
    return applied;
  }

  private static void flatten(String prefix, JsonObject settings, JsonObject into) {
    for (Map.Entry<String, Object> setting : settings) {
      if (setting.getValue() instanceof JsonObject) {
        flatten(prefix + setting.getKey() + ".", (JsonObject) setting.getValue(), into);
      } else {
        into.put(prefix + setting.getKey(), setting.getValue());
      }
    }
  }

  private static JsonObject health() {
    return new JsonObject()
      .put("cluster_name", StandIn.CLUSTER_NAME)
      .put("status", "green")
      .put("timed_out", false)
      .put("number_of_nodes", 1)
      .put("number_of_data_nodes", 1)
      .put("active_primary_shards", 0)
      .put("active_shards", 0)
      .put("relocating_shards", 0)
      .put("initializing_shards", 0)
      .put("unassigned_shards", 0)
      .put("delayed_unassigned_shards", 0)
      .put("number_of_pending_tasks", 0)
      .put("number_of_in_flight_fetch", 0)
      .put("task_max_waiting_in_queue_millis", 0)
      .put("active_shards_percent_as_number", 100.0);
  }

  private JsonObject remoteInfo() {
    JsonObject info = new JsonObject();
    for (JsonObject settings : new JsonObject[] {persistent, transientSettings}) {
      for (Map.Entry<String, Object> setting : settings) {
        String key = setting.getKey();
        if (key.startsWith("cluster.remote.") && key.endsWith(".seeds")) {
          Object seeds = setting.getValue();
          // Each remote cluster is reported as not connected, in sniff mode and with fixed limits;
          // Elasticsearch reports the real connection state and the configured mode.
          info.put(key.substring("cluster.remote.".length(), key.length() - ".seeds".length()), new JsonObject()
            .put("connected", false)
            .put("mode", "sniff")
            .put("seeds", seeds instanceof JsonArray ? seeds : new JsonArray().add(seeds))
            .put("num_nodes_connected", 0)
            .put("max_connections_per_cluster", 3)
            .put("initial_connect_timeout", "30s")
            .put("skip_unavailable", false));
        }
      }
    }
    return info;
  }

  private Object putTemplate(StandIn.Call call) {
    String name = call.path("name");
    if ("true".equals(call.query("create")) && templates.containsKey(name)) {
      throw StandIn.badRequest("component template [" + name + "] already exists");
    }
    templates.put(name, call.body());
    return new JsonObject().put("acknowledged", true);
  }

  private Object getTemplates(String name) {
    if (name != null && !templates.containsKey(name)) {
      throw StandIn.notFound("resource_not_found_exception", "component template matching [" + name + "] not found");
    }
    JsonArray found = new JsonArray();
    for (Map.Entry<String, Object> template : templates) {
      // Names match only exactly here, while Elasticsearch also accepts wildcard patterns.
      if (name == null || name.equals(template.getKey())) {
        found.add(new JsonObject().put("name", template.getKey()).put("component_template", template.getValue()));
      }
    }
    return new JsonObject().put("component_templates", found);
  }

  private Object deleteTemplate(StandIn.Call call) {
    if (templates.remove(call.path("name")) == null) {
      throw StandIn.notFound("resource_not_found_exception", "component template [" + call.path("name") + "] not found");
    }
    return new JsonObject().put("acknowledged", true);
  }
}
