// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServer;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an Elasticsearch server, for the tests and the example: a plain HTTP server on Vert.x
 * that keeps its state in memory and serves only the REST calls that the high-level REST client
 * sends for the core clients' methods. It is not Elasticsearch: no search engine, no persistence,
 * no real security. This class starts it and routes each call to the area that answers it.
 */
public final class StandIn {

  static final String CLUSTER_NAME = "stand-in";
  static final String NODE_ID = "stand-in-node";
  static final String NODE_NAME = "stand-in";

  /** An answer with a status other than 200, or with no body (null). */
  record Reply(int status, Object body) {
  }

  /** An Elasticsearch error: the call ends with this status and Elasticsearch's error body. */
  static final class Failure extends RuntimeException {
    final int status;
    final String type;

    Failure(int status, String type, String reason) {
      super(reason);
      this.status = status;
      this.type = type;
    }

    JsonObject body() {
      JsonObject cause = new JsonObject().put("type", type).put("reason", getMessage());
      return new JsonObject()
        .put("error", cause.copy().put("root_cause", new JsonArray().add(cause)))
        .put("status", status);
    }
  }

  /** Answers one call: a JsonObject or JsonArray for 200, or a Reply. */
  interface Action {
    Object answer(Call call);
  }

  /** One HTTP call, with the path parts that the route names. */
  static final class Call {
    final HttpServerRequest request;
    private final Map<String, String> path;
    private final Buffer body;

    Call(HttpServerRequest request, Map<String, String> path, Buffer body) {
      this.request = request;
      this.path = path;
      this.body = body;
    }

    String path(String name) {
      return path.get(name);
    }

    String query(String name) {
      return request.getParam(name);
    }

    JsonObject body() {
      return body.length() == 0 ? new JsonObject() : body.toJsonObject();
    }
  }

  private record Route(HttpMethod method, String[] parts, Action action) {
  }

  private final List<Route> routes = new ArrayList<>();

  void on(HttpMethod method, String pattern, Action action) {
    routes.add(new Route(method, pattern.substring(1).split("/"), action));
  }

  /** Starts the stand-in on this machine; port 0 takes a free port (see HttpServer.actualPort()). */
  public static Future<HttpServer> start(Vertx vertx, int port) {
    StandIn standIn = new StandIn();
    standIn.on(HttpMethod.GET, "/", call -> info());
    ClusterArea.register(standIn);
    EnrichArea.register(standIn);
    EqlGraphArea.register(standIn);
    SecurityArea.register(standIn);
    XPackArea.register(standIn, WatcherArea.register(standIn));
    return vertx.createHttpServer().requestHandler(standIn::handle).listen(port, "localhost");
  }

  /** Listens on the port of the setting stub.port (system property) or STUB_PORT (environment), default 9200. */
  public static void main(String[] args) {
    String port = System.getProperty("stub.port", System.getenv().getOrDefault("STUB_PORT", "9200"));
    Vertx vertx = Vertx.vertx();
    start(vertx, Integer.parseInt(port))
      .onSuccess(server -> System.out.println("Elasticsearch stand-in listening on http://localhost:" + server.actualPort()))
      .onFailure(e -> {
        System.err.println("Elasticsearch stand-in failed to start: " + e.getMessage());
        System.exit(1);
      });
  }

  private static JsonObject info() {
    return new JsonObject()
      .put("name", NODE_NAME)
      .put("cluster_name", CLUSTER_NAME)
      .put("cluster_uuid", NODE_ID)
      .put("version", new JsonObject()
        .put("number", "7.17.29")
        .put("build_flavor", "default")
        .put("build_type", "tar")
        .put("build_hash", NODE_ID)
        .put("build_date", "2026-01-01T00:00:00.000Z")
        .put("build_snapshot", false)
        .put("lucene_version", "8.11.3")
        .put("minimum_wire_compatibility_version", "6.8.0")
        .put("minimum_index_compatibility_version", "6.0.0-beta1"))
      .put("tagline", "You Know, for Search");
  }

  private void handle(HttpServerRequest request) {
    request.body().onSuccess(body -> {
      Object answer;
      try {
        answer = dispatch(request, body);
      } catch (Failure e) {
        answer = new Reply(e.status, e.body());
      } catch (RuntimeException e) {
        answer = new Reply(400, new Failure(400, "parse_exception", String.valueOf(e.getMessage())).body());
      }
      Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(200, answer);
      request.response()
        .setStatusCode(reply.status())
        .putHeader("X-Elastic-Product", "Elasticsearch")
        .putHeader("Content-Type", "application/json");
      if (reply.body() == null || request.method() == HttpMethod.HEAD) {
        request.response().end();
      } else {
        request.response().end(reply.body().toString());
      }
    });
  }

  private Object dispatch(HttpServerRequest request, Buffer body) {
    String[] parts = request.path().substring(1).split("/");
    for (Route route : routes) {
      Map<String, String> path = match(route, request.method(), parts);
      if (path != null) {
        return route.action().answer(new Call(request, path, body));
      }
    }
    throw new Failure(400, "illegal_argument_exception",
      "no handler found for uri [" + request.path() + "] and method [" + request.method() + "]");
  }

  private static Map<String, String> match(Route route, HttpMethod method, String[] parts) {
    if (route.method() != method || route.parts().length != parts.length) {
      return null;
    }
    Map<String, String> path = new HashMap<>();
    for (int i = 0; i < parts.length; i++) {
      String part = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
      String expected = route.parts()[i];
      if (expected.startsWith("{")) {
        path.put(expected.substring(1, expected.length() - 1), part);
      } else if (!expected.equals(part)) {
        return null;
      }
    }
    return path;
  }

  static Failure notFound(String type, String reason) {
    return new Failure(404, type, reason);
  }

  /** The entry stored under the key; a 404 resource_not_found_exception with this reason where there is none. */
  static JsonObject stored(JsonObject store, String key, String reason) {
    JsonObject value = store.getJsonObject(key);
    if (value == null) {
      throw notFound("resource_not_found_exception", reason);
    }
    return value;
  }

  static Failure badRequest(String reason) {
    return new Failure(400, "illegal_argument_exception", reason);
  }

  /** The names of a comma-separated path part; none where the part is absent. */
  static List<String> names(String part) {
    return part == null ? List.of() : Arrays.asList(part.split(","));
  }

  /** The _nodes header of an answer from every node: this one. */
  static JsonObject nodesHeader() {
    return new JsonObject().put("total", 1).put("successful", 1).put("failed", 0);
  }
}
