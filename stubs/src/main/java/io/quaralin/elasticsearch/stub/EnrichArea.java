// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for an Elasticsearch server: the enrich area (policies, their execution and stats),
 * state in memory. Executing a policy builds no index; it only counts.
 */
final class EnrichArea {

  /** Policy name to its body as sent: its type, such as match, holding its config. */
  private final JsonObject policies = new JsonObject();
  private long executions;

  static void register(StandIn standIn) {
    EnrichArea area = new EnrichArea();
    standIn.on(HttpMethod.GET, "/_enrich/_stats", call -> area.stats());
    standIn.on(HttpMethod.PUT, "/_enrich/policy/{name}", area::put);
    standIn.on(HttpMethod.GET, "/_enrich/policy", call -> area.get(List.of()));
    standIn.on(HttpMethod.GET, "/_enrich/policy/{names}", call -> area.get(StandIn.names(call.path("names"))));
    standIn.on(HttpMethod.DELETE, "/_enrich/policy/{name}", call -> {
      area.policy(call.path("name"));
      area.policies.remove(call.path("name"));
      return new JsonObject().put("acknowledged", true);
    });
    standIn.on(HttpMethod.POST, "/_enrich/policy/{name}/_execute", area::execute);
  }

  private JsonObject policy(String name) {
    return StandIn.stored(policies, name, "policy [" + name + "] was not found");
  }

  private Object put(StandIn.Call call) {
    String name = call.path("name");
    if (policies.containsKey(name)) {
      throw new StandIn.Failure(400, "resource_already_exists_exception", "policy [" + name + "] already exists");
    }
    policies.put(name, call.body());
    return new JsonObject().put("acknowledged", true);
  }

  private Object get(List<String> names) {
    JsonArray found = new JsonArray();
    for (Map.Entry<String, Object> policy : policies) {
      if (names.isEmpty() || names.contains(policy.getKey())) {
        JsonObject config = new JsonObject();
        for (Map.Entry<String, Object> typed : (JsonObject) policy.getValue()) {
          config.put(typed.getKey(), ((JsonObject) typed.getValue()).copy().put("name", policy.getKey()));
        }
        found.add(new JsonObject().put("config", config));
      }
    }
    return new JsonObject().put("policies", found);
  }

  private Object execute(StandIn.Call call) {
    policy(call.path("name"));
    executions++;
    if ("false".equals(call.query("wait_for_completion"))) {
      return new JsonObject().put("task", StandIn.NODE_ID + ":" + executions);
    }
    return new JsonObject().put("status", new JsonObject().put("phase", "COMPLETE"));
  }

  /**
   * remote_requests_total and executed_searches_total both count policy executions here; in
   * Elasticsearch they count the coordinator's enrich lookup searches, not executions.
   */
  private Object stats() {
    return new JsonObject()
      .put("executing_policies", new JsonArray())
      .put("coordinator_stats", new JsonArray().add(new JsonObject()
        .put("node_id", StandIn.NODE_ID)
        .put("queue_size", 0)
        .put("remote_requests_current", 0)
        .put("remote_requests_total", executions)
        .put("executed_searches_total", executions)))
      .put("cache_stats", new JsonArray());
  }
}
