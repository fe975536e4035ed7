// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.time.Instant;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an Elasticsearch server: the watcher service and its watches, state in memory.
 * Nothing is triggered on a schedule and no action runs; executing a watch only records it.
 */
final class WatcherArea {

  /** Watch id to watch: source, version and status (state, actions with their ack state). */
  private final JsonObject watches = new JsonObject();
  private boolean started = true;
  private long executions;

  /** Registers the watcher calls and answers the area, whose watches the X-Pack usage counts. */
  static WatcherArea register(StandIn standIn) {
    WatcherArea area = new WatcherArea();
    standIn.on(HttpMethod.POST, "/_watcher/_start", call -> area.setStarted(true));
    standIn.on(HttpMethod.POST, "/_watcher/_stop", call -> area.setStarted(false));
    standIn.on(HttpMethod.GET, "/_watcher/stats", call -> area.stats());
    standIn.on(HttpMethod.POST, "/_watcher/watch/_execute", area::execute);
    standIn.on(HttpMethod.POST, "/_watcher/watch/{id}/_execute", area::execute);
    standIn.on(HttpMethod.PUT, "/_watcher/watch/{id}", area::put);
    standIn.on(HttpMethod.GET, "/_watcher/watch/{id}", area::get);
    standIn.on(HttpMethod.DELETE, "/_watcher/watch/{id}", area::delete);
    standIn.on(HttpMethod.PUT, "/_watcher/watch/{id}/_activate", call -> area.setActive(call, true));
    standIn.on(HttpMethod.PUT, "/_watcher/watch/{id}/_deactivate", call -> area.setActive(call, false));
    standIn.on(HttpMethod.PUT, "/_watcher/watch/{id}/_ack", call -> area.ack(call, List.of()));
    standIn.on(HttpMethod.PUT, "/_watcher/watch/{id}/_ack/{actions}", call ->
      area.ack(call, StandIn.names(call.path("actions"))));
    return area;
  }

  int watchCount() {
    return watches.size();
  }

  int activeCount() {
    return (int) watches.stream()
      .filter(watch -> ((JsonObject) watch.getValue()).getJsonObject("status").getJsonObject("state").getBoolean("active"))
      .count();
  }

  private Object setStarted(boolean started) {
    this.started = started;
    return new JsonObject().put("acknowledged", true);
  }

  private JsonObject watch(String id) {
    return StandIn.stored(watches, id, "Watch with id [" + id + "] does not exist");
  }

  private Object put(StandIn.Call call) {
    String id = call.path("id");
    JsonObject source = call.body();
    JsonObject previous = watches.getJsonObject(id);
    long version = previous == null ? 1 : previous.getLong("version") + 1;
    String now = Instant.now().toString();
    JsonObject actions = new JsonObject();
    for (String action : source.getJsonObject("actions", new JsonObject()).fieldNames()) {
      actions.put(action, new JsonObject()
        .put("ack", new JsonObject().put("timestamp", now).put("state", "awaits_successful_execution")));
    }
    JsonObject status = new JsonObject()
      .put("state", new JsonObject().put("active", !"false".equals(call.query("active"))).put("timestamp", now))
      .put("actions", actions)
      .put("version", version);
    watches.put(id, new JsonObject().put("source", source).put("version", version).put("status", status));
    return new JsonObject()
      .put("_id", id)
      .put("_version", version)
      .put("_seq_no", version - 1)
      .put("_primary_term", 1)
      .put("created", previous == null);
  }

  private Object get(StandIn.Call call) {
    String id = call.path("id");
    JsonObject watch = watches.getJsonObject(id);
    // Unlike delete, a missing watch is answered with found false but without a
    // StandIn.Reply(404), whereas Elasticsearch answers a get of a missing watch with 404.
    if (watch == null) {
      return new JsonObject().put("_id", id).put("found", false);
    }
    return new JsonObject()
      .put("_id", id)
      .put("found", true)
      .put("_version", watch.getLong("version"))
      .put("_seq_no", watch.getLong("version") - 1)
      .put("_primary_term", 1)
      .put("status", watch.getJsonObject("status"))
      .put("watch", watch.getJsonObject("source"));
  }

  private Object delete(StandIn.Call call) {
    String id = call.path("id");
    JsonObject watch = (JsonObject) watches.remove(id);
    JsonObject answer = new JsonObject()
      .put("_id", id)
      .put("_version", watch == null ? 1 : watch.getLong("version") + 1)
      .put("found", watch != null);
    return watch == null ? new StandIn.Reply(404, answer) : answer;
  }

  private Object setActive(StandIn.Call call, boolean active) {
    JsonObject status = watch(call.path("id")).getJsonObject("status");
    status.put("state", new JsonObject().put("active", active).put("timestamp", Instant.now().toString()));
    return new JsonObject().put("status", status);
  }

  /** Marks the named actions acked, or all where none is named. */
  private Object ack(StandIn.Call call, List<String> names) {
    JsonObject status = watch(call.path("id")).getJsonObject("status");
    for (Map.Entry<String, Object> action : status.getJsonObject("actions")) {
      // Every matching action becomes acked whatever its current ack state, including
      // awaits_successful_execution; in Elasticsearch only an action in the ackable state changes
      // to acked.
      if (names.isEmpty() || names.contains(action.getKey())) {
        ((JsonObject) action.getValue()).put("ack", new JsonObject()
          .put("timestamp", Instant.now().toString()).put("state", "acked"));
      }
    }
    return new JsonObject().put("status", status);
  }

  /** Executes a stored watch by id, or the inline one of the body: records it and counts it. */
  private Object execute(StandIn.Call call) {
    String id = call.path("id");
    if (id != null) {
      watch(id);
    } else if (call.body().getJsonObject("watch") == null) {
      throw StandIn.badRequest("a watch id or an inline watch is required");
    }
    String watchId = id == null ? "_inlined_" : id;
    executions++;
    return new JsonObject()
      .put("_id", watchId + "_" + executions + "-" + Instant.now())
      .put("watch_record", new JsonObject()
        .put("watch_id", watchId)
        .put("node", StandIn.NODE_ID)
        .put("state", "executed"));
  }

  private Object stats() {
    // The execution thread pool figures are fixed at zero here, whereas Elasticsearch reports the
    // actual queue size and maximum size of its watcher thread pool.
    return new JsonObject()
      .put("_nodes", StandIn.nodesHeader())
      .put("cluster_name", StandIn.CLUSTER_NAME)
      .put("manually_stopped", !started)
      .put("stats", new JsonArray().add(new JsonObject()
        .put("node_id", StandIn.NODE_ID)
        .put("watcher_state", started ? "started" : "stopped")
        .put("watch_count", watchCount())
        .put("execution_thread_pool", new JsonObject().put("queue_size", 0).put("max_size", 0))));
  }
}
