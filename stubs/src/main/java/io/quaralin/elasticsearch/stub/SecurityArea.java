// Stand-in for an Elasticsearch server, for the tests and the example: not Elasticsearch (see StandIn).
package io.quaralin.elasticsearch.stub;

import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Stand-in for an Elasticsearch server: the security area. Users, roles, role mappings,
 * application privileges, tokens and API keys live in maps; passwords are compared as sent. It
 * checks credentials only where a call asks who is calling, and enforces no privilege.
 */
final class SecurityArea {

  private static final String REALM = "native";
  private static final List<String> CLUSTER_PRIVILEGES = List.of("all", "monitor", "manage", "manage_security");
  private static final List<String> INDEX_PRIVILEGES = List.of("all", "read", "write", "index", "delete", "manage");

  private final SecureRandom random = new SecureRandom();
  private final JsonObject users = new JsonObject();
  private final JsonObject roles = new JsonObject();
  private final JsonObject roleMappings = new JsonObject();
  /** Application name to privilege name to privilege. */
  private final JsonObject privileges = new JsonObject();
  /** Each token: access_token, refresh_token (or absent), user, invalidated. */
  private final List<JsonObject> tokens = new ArrayList<>();
  /** API key id to key: id, name, api_key, creation, expiration, invalidated, username, realm, metadata. */
  private final JsonObject apiKeys = new JsonObject();

  static void register(StandIn standIn) {
    SecurityArea area = new SecurityArea();
    // Every caller is reported with authentication_type realm, even one that sent a Bearer token,
    // where Elasticsearch reports token for such a call.
    standIn.on(HttpMethod.GET, "/_security/_authenticate", call -> authentication(area.authenticate(call), "realm"));
    standIn.on(HttpMethod.GET, "/_security/user/_privileges", area::userPrivileges);
    standIn.on(HttpMethod.GET, "/_security/user/_has_privileges", area::hasPrivileges);
    standIn.on(HttpMethod.POST, "/_security/user/_has_privileges", area::hasPrivileges);
    standIn.on(HttpMethod.POST, "/_security/user/_password", area::changePassword);
    standIn.on(HttpMethod.POST, "/_security/user/{name}/_password", area::changePassword);
    standIn.on(HttpMethod.PUT, "/_security/user/{name}/_enable", call -> area.setEnabled(call, true));
    standIn.on(HttpMethod.PUT, "/_security/user/{name}/_disable", call -> area.setEnabled(call, false));
    standIn.on(HttpMethod.PUT, "/_security/user/{name}", area::putUser);
    standIn.on(HttpMethod.GET, "/_security/user", call -> get(area.users, null, "user"));
    standIn.on(HttpMethod.GET, "/_security/user/{names}", call -> get(area.users, call.path("names"), "user"));
    standIn.on(HttpMethod.DELETE, "/_security/user/{name}", call -> delete(area.users, call.path("name")));
    standIn.on(HttpMethod.PUT, "/_security/role/{name}", call ->
      new JsonObject().put("role", put(area.roles, call.path("name"), call.body())));
    standIn.on(HttpMethod.GET, "/_security/role", call -> get(area.roles, null, "role"));
    standIn.on(HttpMethod.GET, "/_security/role/{names}", call -> get(area.roles, call.path("names"), "role"));
    standIn.on(HttpMethod.DELETE, "/_security/role/{name}", call -> delete(area.roles, call.path("name")));
    standIn.on(HttpMethod.PUT, "/_security/role_mapping/{name}", call ->
      new JsonObject().put("role_mapping", put(area.roleMappings, call.path("name"), call.body())));
    standIn.on(HttpMethod.GET, "/_security/role_mapping", call -> get(area.roleMappings, null, "role mapping"));
    standIn.on(HttpMethod.GET, "/_security/role_mapping/{names}", call ->
      get(area.roleMappings, call.path("names"), "role mapping"));
    standIn.on(HttpMethod.DELETE, "/_security/role_mapping/{name}", call -> delete(area.roleMappings, call.path("name")));
    // Only these four cluster and six index privileges are listed, while Elasticsearch answers
    // with its full and much longer sets of built-in privileges.
    standIn.on(HttpMethod.GET, "/_security/privilege/_builtin", call -> new JsonObject()
      .put("cluster", new JsonArray(CLUSTER_PRIVILEGES)).put("index", new JsonArray(INDEX_PRIVILEGES)));
    standIn.on(HttpMethod.PUT, "/_security/privilege", area::putPrivileges);
    standIn.on(HttpMethod.GET, "/_security/privilege", call -> area.getPrivileges(null, List.of()));
    standIn.on(HttpMethod.GET, "/_security/privilege/{app}", call -> area.getPrivileges(call.path("app"), List.of()));
    standIn.on(HttpMethod.GET, "/_security/privilege/{app}/{names}", call ->
      area.getPrivileges(call.path("app"), StandIn.names(call.path("names"))));
    standIn.on(HttpMethod.DELETE, "/_security/privilege/{app}/{names}", area::deletePrivileges);
    standIn.on(HttpMethod.POST, "/_security/oauth2/token", area::createToken);
    standIn.on(HttpMethod.DELETE, "/_security/oauth2/token", area::invalidateTokens);
    standIn.on(HttpMethod.POST, "/_security/api_key", area::createApiKey);
    standIn.on(HttpMethod.GET, "/_security/api_key", area::getApiKeys);
    standIn.on(HttpMethod.DELETE, "/_security/api_key", area::invalidateApiKeys);
    standIn.on(HttpMethod.POST, "/_security/delegate_pki", area::delegatePki);
    // Clearing a cache changes nothing here, since no cache is kept, and the answer names only
    // this single node; Elasticsearch evicts the named cache entries on every node.
    StandIn.Action clearCache = call -> new JsonObject()
      .put("_nodes", StandIn.nodesHeader())
      .put("cluster_name", StandIn.CLUSTER_NAME)
      .put("nodes", new JsonObject().put(StandIn.NODE_ID, new JsonObject().put("name", StandIn.NODE_NAME)));
    for (String cache : List.of("realm", "role", "privilege", "api_key")) {
      standIn.on(HttpMethod.POST, "/_security/" + cache + "/_clear_cache", clearCache);
      standIn.on(HttpMethod.POST, "/_security/" + cache + "/{names}/_clear_cache", clearCache);
    }
    // Always an empty list, where Elasticsearch lists the certificates configured on the node.
    standIn.on(HttpMethod.GET, "/_ssl/certificates", call -> new JsonArray());
  }

  // Users, roles and role mappings

  private Object putUser(StandIn.Call call) {
    String name = call.path("name");
    JsonObject body = call.body();
    JsonObject user = new JsonObject()
      .put("username", name)
      .put("roles", body.getJsonArray("roles", new JsonArray()))
      .put("full_name", body.getString("full_name"))
      .put("email", body.getString("email"))
      .put("metadata", body.getJsonObject("metadata", new JsonObject()))
      .put("enabled", body.getBoolean("enabled", true));
    JsonObject stored = users.getJsonObject(name);
    String password = body.getString("password", stored == null ? null : stored.getString("password"));
    return put(users, name, user.put("password", password));
  }

  /** Stores under the name and answers whether it is new. */
  private static JsonObject put(JsonObject store, String name, JsonObject value) {
    boolean created = !store.containsKey(name);
    store.put(name, value);
    return new JsonObject().put("created", created);
  }

  /** The named ones, or all; 404 when one name was asked for and is unknown. Never a password. */
  private static Object get(JsonObject store, String names, String what) {
    List<String> asked = StandIn.names(names);
    if (asked.size() == 1 && !store.containsKey(asked.get(0))) {
      throw StandIn.notFound("resource_not_found_exception", what + " [" + asked.get(0) + "] not found");
    }
    JsonObject found = new JsonObject();
    for (Map.Entry<String, Object> entry : store) {
      if (asked.isEmpty() || asked.contains(entry.getKey())) {
        JsonObject value = ((JsonObject) entry.getValue()).copy();
        value.remove("password");
        found.put(entry.getKey(), value);
      }
    }
    return found;
  }

  private static Object delete(JsonObject store, String name) {
    boolean found = store.remove(name) != null;
    JsonObject answer = new JsonObject().put("found", found);
    return found ? answer : new StandIn.Reply(404, answer);
  }

  private JsonObject user(String name) {
    return StandIn.stored(users, name, "user [" + name + "] not found");
  }

  private Object setEnabled(StandIn.Call call, boolean enabled) {
    user(call.path("name")).put("enabled", enabled);
    return new JsonObject();
  }

  private Object changePassword(StandIn.Call call) {
    String name = call.path("name");
    JsonObject user = name == null ? users.getJsonObject(authenticate(call).getString("username")) : user(name);
    if (user == null) {
      throw StandIn.badRequest("the authenticated user is not a stored user");
    }
    user.put("password", call.body().getString("password"));
    return new JsonObject();
  }

  // Who is calling

  /** The caller of a Basic header with a stored, enabled user's password, or of a Bearer token issued here. */
  private JsonObject authenticate(StandIn.Call call) {
    String header = call.request.getHeader("Authorization");
    JsonObject user = null;
    // Only Basic and Bearer headers are read; an ApiKey header, which Elasticsearch accepts for
    // keys made by createApiKey, ends in 401 here.
    if (header != null && header.startsWith("Basic ")) {
      String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8)
        .split(":", 2);
      user = credentials.length == 2 ? checkPassword(credentials[0], credentials[1]) : null;
    } else if (header != null && header.startsWith("Bearer ")) {
      user = tokenUser("access_token", header.substring(7).trim());
    }
    if (user == null) {
      throw new StandIn.Failure(401, "security_exception",
        "unable to authenticate user for REST request [" + call.request.path() + "]");
    }
    return user;
  }

  private JsonObject checkPassword(String username, String password) {
    JsonObject user = users.getJsonObject(username);
    boolean valid = user != null && user.getBoolean("enabled") && password != null && password.equals(user.getString("password"));
    return valid ? user : null;
  }

  /** The user of a valid token found by its access or refresh token; the stored user where there is one. */
  private JsonObject tokenUser(String field, String value) {
    for (JsonObject token : tokens) {
      // No expiry is checked, so a token stays valid until it is invalidated, whereas
      // Elasticsearch stops accepting an access token once its expires_in seconds have passed.
      if (value.equals(token.getString(field)) && !token.getBoolean("invalidated")) {
        JsonObject user = token.getJsonObject("user");
        return users.getJsonObject(user.getString("username"), user);
      }
    }
    return null;
  }

  private static JsonObject authentication(JsonObject user, String type) {
    JsonObject realm = new JsonObject().put("name", REALM).put("type", REALM);
    return new JsonObject()
      .put("username", user.getString("username"))
      .put("roles", user.getJsonArray("roles"))
      .put("full_name", user.getString("full_name"))
      .put("email", user.getString("email"))
      .put("metadata", user.getJsonObject("metadata"))
      .put("enabled", user.getBoolean("enabled"))
      .put("authentication_realm", realm)
      .put("lookup_realm", realm.copy())
      .put("authentication_type", type);
  }

  // Privileges of the caller

  private List<JsonObject> rolesOf(JsonObject user) {
    List<JsonObject> found = new ArrayList<>();
    for (Object name : user.getJsonArray("roles")) {
      JsonObject role = roles.getJsonObject((String) name);
      if (role != null) {
        found.add(role);
      }
    }
    return found;
  }

  private Object userPrivileges(StandIn.Call call) {
    Set<Object> cluster = new LinkedHashSet<>();
    Set<Object> runAs = new LinkedHashSet<>();
    JsonArray indices = new JsonArray();
    JsonArray applications = new JsonArray();
    for (JsonObject role : rolesOf(authenticate(call))) {
      cluster.addAll(role.getJsonArray("cluster", new JsonArray()).getList());
      runAs.addAll(role.getJsonArray("run_as", new JsonArray()).getList());
      for (Object index : role.getJsonArray("indices", new JsonArray())) {
        JsonObject granted = (JsonObject) index;
        indices.add(new JsonObject()
          .put("names", granted.getJsonArray("names"))
          .put("privileges", granted.getJsonArray("privileges"))
          .put("allow_restricted_indices", granted.getBoolean("allow_restricted_indices", false)));
      }
      role.getJsonArray("applications", new JsonArray()).forEach(applications::add);
    }
    // global is always empty, and the index entries drop field_security and query, which
    // Elasticsearch returns wherever a role sets them.
    return new JsonObject()
      .put("cluster", new JsonArray(new ArrayList<>(cluster)))
      .put("global", new JsonArray())
      .put("indices", indices)
      .put("applications", applications)
      .put("run_as", new JsonArray(new ArrayList<>(runAs)));
  }

  private Object hasPrivileges(StandIn.Call call) {
    JsonObject user = authenticate(call);
    List<JsonObject> userRoles = rolesOf(user);
    JsonObject body = call.body();
    boolean all = true;
    JsonObject cluster = new JsonObject();
    for (Object privilege : body.getJsonArray("cluster", new JsonArray())) {
      boolean held = userRoles.stream().anyMatch(role -> grants(role.getJsonArray("cluster"), (String) privilege));
      cluster.put((String) privilege, held);
      all &= held;
    }
    JsonObject index = new JsonObject();
    for (Object asked : body.getJsonArray("index", new JsonArray())) {
      for (Object name : ((JsonObject) asked).getJsonArray("names")) {
        JsonObject result = index.getJsonObject((String) name, new JsonObject());
        for (Object privilege : ((JsonObject) asked).getJsonArray("privileges")) {
          boolean held = granted(userRoles, "indices", "names", (String) name, null, null, (String) privilege);
          result.put((String) privilege, held);
          all &= held;
        }
        index.put((String) name, result);
      }
    }
    JsonObject application = new JsonObject();
    for (Object asked : body.getJsonArray("application", new JsonArray())) {
      String app = ((JsonObject) asked).getString("application");
      JsonObject resources = application.getJsonObject(app, new JsonObject());
      for (Object resource : ((JsonObject) asked).getJsonArray("resources")) {
        JsonObject result = resources.getJsonObject((String) resource, new JsonObject());
        for (Object privilege : ((JsonObject) asked).getJsonArray("privileges")) {
          boolean held = granted(userRoles, "applications", "application", app, "resources", (String) resource,
            (String) privilege);
          result.put((String) privilege, held);
          all &= held;
        }
        resources.put((String) resource, result);
      }
      application.put(app, resources);
    }
    return new JsonObject()
      .put("username", user.getString("username"))
      .put("has_all_requested", all)
      .put("cluster", cluster)
      .put("index", index)
      .put("application", application);
  }

  /**
   * Whether one of the roles has an entry in its list (indices or applications) that names the target
   * (and, where asked, the resource) exactly or by "*", and grants the privilege or "all".
   */
  private static boolean granted(List<JsonObject> userRoles, String list, String nameField, String name,
                                 String resourceField, String resource, String privilege) {
    for (JsonObject role : userRoles) {
      for (Object item : role.getJsonArray(list, new JsonArray())) {
        JsonObject entry = (JsonObject) item;
        Object names = entry.getValue(nameField);
        boolean named = names instanceof JsonArray ? matches((JsonArray) names, name) : matches(new JsonArray().add(names), name);
        boolean onResource = resourceField == null || matches(entry.getJsonArray(resourceField), resource);
        if (named && onResource && grants(entry.getJsonArray("privileges"), privilege)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean matches(JsonArray names, String name) {
    // Only an exact name or "*" matches, where Elasticsearch also matches wildcard patterns such
    // as logs-* against index names.
    return names != null && (names.contains(name) || names.contains("*"));
  }

  private static boolean grants(JsonArray held, String privilege) {
    // A privilege counts as held only when it is listed by name or as "all"; Elasticsearch also
    // counts privileges implied by broader ones, such as monitor under manage.
    return held != null && (held.contains(privilege) || held.contains("all"));
  }

  // Application privileges

  private Object putPrivileges(StandIn.Call call) {
    JsonObject answer = new JsonObject();
    for (Map.Entry<String, Object> app : call.body()) {
      JsonObject stored = privileges.getJsonObject(app.getKey(), new JsonObject());
      JsonObject created = new JsonObject();
      for (Map.Entry<String, Object> privilege : (JsonObject) app.getValue()) {
        created.put(privilege.getKey(), put(stored, privilege.getKey(), (JsonObject) privilege.getValue()));
      }
      privileges.put(app.getKey(), stored);
      answer.put(app.getKey(), created);
    }
    return answer;
  }

  private Object getPrivileges(String application, List<String> names) {
    JsonObject answer = new JsonObject();
    for (Map.Entry<String, Object> app : privileges) {
      if (application == null || application.equals(app.getKey())) {
        JsonObject found = new JsonObject();
        for (Map.Entry<String, Object> privilege : (JsonObject) app.getValue()) {
          if (names.isEmpty() || names.contains(privilege.getKey())) {
            found.put(privilege.getKey(), privilege.getValue());
          }
        }
        answer.put(app.getKey(), found);
      }
    }
    return answer;
  }

  private Object deletePrivileges(StandIn.Call call) {
    JsonObject stored = privileges.getJsonObject(call.path("app"), new JsonObject());
    JsonObject found = new JsonObject();
    for (String name : StandIn.names(call.path("names"))) {
      found.put(name, new JsonObject().put("found", stored.remove(name) != null));
    }
    return new JsonObject().put(call.path("app"), found);
  }

  // Tokens

  private String secret() {
    byte[] bytes = new byte[24];
    random.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private Object createToken(StandIn.Call call) {
    JsonObject body = call.body();
    String grant = body.getString("grant_type");
    JsonObject user;
    if ("password".equals(grant)) {
      user = checkPassword(body.getString("username"), body.getString("password"));
    } else if ("client_credentials".equals(grant)) {
      user = authenticate(call);
    } else if ("refresh_token".equals(grant)) {
      user = tokenUser("refresh_token", String.valueOf(body.getString("refresh_token")));
    } else {
      throw StandIn.badRequest("unsupported grant_type [" + grant + "]");
    }
    if (user == null) {
      throw new StandIn.Failure(401, "security_exception", "failed to authenticate for grant_type [" + grant + "]");
    }
    return issueToken(user, !"client_credentials".equals(grant));
  }

  private JsonObject issueToken(JsonObject user, boolean withRefreshToken) {
    JsonObject token = new JsonObject()
      .put("access_token", secret())
      .put("refresh_token", withRefreshToken ? secret() : null)
      .put("user", user)
      .put("invalidated", false);
    tokens.add(token);
    return new JsonObject()
      .put("access_token", token.getString("access_token"))
      .put("type", "Bearer")
      .put("expires_in", 1200)
      .put("refresh_token", token.getString("refresh_token"))
      .put("authentication", authentication(user, "realm"));
  }

  private Object invalidateTokens(StandIn.Call call) {
    JsonObject body = call.body();
    int invalidated = 0;
    int previously = 0;
    for (JsonObject token : tokens) {
      String username = token.getJsonObject("user").getString("username");
      boolean matches = same(body.getString("token"), token.getString("access_token"))
        || same(body.getString("refresh_token"), token.getString("refresh_token"))
        || same(body.getString("realm_name"), REALM)
        || same(body.getString("username"), username);
      if (matches && token.getBoolean("invalidated")) {
        previously++;
      } else if (matches) {
        token.put("invalidated", true);
        invalidated++;
      }
    }
    return new JsonObject()
      .put("invalidated_tokens", invalidated)
      .put("previously_invalidated_tokens", previously)
      .put("error_count", 0);
  }

  private static boolean same(String asked, String value) {
    return asked != null && asked.equals(value);
  }

  private Object delegatePki(StandIn.Call call) {
    X509Certificate certificate;
    String username = null;
    try {
      // Only the first certificate is parsed, and its subject CN becomes the user. Nothing checks
      // the chain, a PKI realm or the caller's right to delegate, though Elasticsearch requires
      // all three.
      byte[] der = Base64.getDecoder().decode(call.body().getJsonArray("x509_certificate_chain").getString(0));
      certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
      for (Rdn rdn : new LdapName(certificate.getSubjectX500Principal().getName()).getRdns()) {
        if ("CN".equalsIgnoreCase(rdn.getType())) {
          username = String.valueOf(rdn.getValue());
        }
      }
    } catch (Exception e) {
      throw StandIn.badRequest("failed to parse the certificate chain: " + e.getMessage());
    }
    if (username == null) {
      throw StandIn.badRequest("the certificate subject has no CN");
    }
    JsonObject user = users.getJsonObject(username, new JsonObject()
      .put("username", username).put("roles", new JsonArray()).put("metadata", new JsonObject()).put("enabled", true));
    JsonObject answer = issueToken(user, false);
    answer.remove("refresh_token");
    return answer;
  }

  // API keys

  private Object createApiKey(StandIn.Call call) {
    JsonObject user = authenticate(call);
    JsonObject body = call.body();
    long creation = System.currentTimeMillis();
    String expiration = body.getString("expiration");
    // role_descriptors in the body are ignored, so the key carries no limit of its own;
    // Elasticsearch restricts a key to what both those descriptors and its owner allow.
    JsonObject key = new JsonObject()
      .put("id", secret())
      .put("name", body.getString("name"))
      .put("api_key", secret())
      .put("creation", creation)
      .put("expiration", expiration == null ? null : creation + millis(expiration))
      .put("invalidated", false)
      .put("username", user.getString("username"))
      .put("realm", REALM)
      .put("metadata", body.getJsonObject("metadata", new JsonObject()));
    apiKeys.put(key.getString("id"), key);
    String encoded = key.getString("id") + ":" + key.getString("api_key");
    return new JsonObject()
      .put("id", key.getString("id"))
      .put("name", key.getString("name"))
      .put("api_key", key.getString("api_key"))
      .put("expiration", key.getLong("expiration"))
      .put("encoded", Base64.getEncoder().encodeToString(encoded.getBytes(StandardCharsets.UTF_8)));
  }

  /** A duration such as 30m, 2h or 7d, as the API key request sends it. */
  private static long millis(String duration) {
    String unit = duration.replaceAll("[0-9]", "");
    long amount = Long.parseLong(duration.substring(0, duration.length() - unit.length()));
    // Only ms, s, m, h and d are read, where Elasticsearch also accepts time units such as micros
    // and nanos.
    switch (unit) {
      case "ms": return amount;
      case "s": return TimeUnit.SECONDS.toMillis(amount);
      case "m": return TimeUnit.MINUTES.toMillis(amount);
      case "h": return TimeUnit.HOURS.toMillis(amount);
      case "d": return TimeUnit.DAYS.toMillis(amount);
      default: throw StandIn.badRequest("failed to parse the expiration [" + duration + "]");
    }
  }

  /** The keys that match every filter given: ids, name, username, realm name, and owner (the caller's own). */
  private List<JsonObject> matchingKeys(StandIn.Call call, JsonArray ids, String name, String username, String realm,
                                        boolean owner) {
    String caller = owner ? authenticate(call).getString("username") : null;
    List<JsonObject> found = new ArrayList<>();
    for (Map.Entry<String, Object> entry : apiKeys) {
      JsonObject key = (JsonObject) entry.getValue();
      if ((ids == null || ids.contains(key.getString("id")))
        && (name == null || name.equals(key.getString("name")))
        && (username == null || username.equals(key.getString("username")))
        && (realm == null || realm.equals(key.getString("realm")))
        && (caller == null || caller.equals(key.getString("username")))) {
        found.add(key);
      }
    }
    return found;
  }

  private Object getApiKeys(StandIn.Call call) {
    String id = call.query("id");
    JsonArray found = new JsonArray();
    for (JsonObject key : matchingKeys(call, id == null ? null : new JsonArray().add(id), call.query("name"),
      call.query("username"), call.query("realm_name"), "true".equals(call.query("owner")))) {
      JsonObject shown = key.copy();
      shown.remove("api_key");
      found.add(shown);
    }
    return new JsonObject().put("api_keys", found);
  }

  private Object invalidateApiKeys(StandIn.Call call) {
    JsonObject body = call.body();
    JsonArray invalidated = new JsonArray();
    JsonArray previously = new JsonArray();
    // With no filter, every stored key matches and is invalidated, whereas Elasticsearch rejects a
    // request that gives none of ids, name, username or realm_name unless owner is true.
    for (JsonObject key : matchingKeys(call, body.getJsonArray("ids"), body.getString("name"), body.getString("username"),
      body.getString("realm_name"), body.getBoolean("owner", false))) {
      (key.getBoolean("invalidated") ? previously : invalidated).add(key.getString("id"));
      key.put("invalidated", true);
    }
    return new JsonObject()
      .put("invalidated_api_keys", invalidated)
      .put("previously_invalidated_api_keys", previously)
      .put("error_count", 0);
  }
}
