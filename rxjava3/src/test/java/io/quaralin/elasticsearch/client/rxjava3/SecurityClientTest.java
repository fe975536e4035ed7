/*
 * Drives the RxJava 3 security client through identity and privilege checks, API key creation,
 * lookup and invalidation, and delegated PKI authentication. putUserWithRole puts the log-reader
 * role and a user holding it, then returns the options from basic(...) for that user. Calls made
 * with those options act as the user, while DEFAULT is used for steps such as invalidation. Every
 * Single is resolved with blockingGet, so each step completes before the next.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.SecurityClientImpl;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.security.CreateApiKeyRequest;
import org.elasticsearch.client.security.CreateApiKeyResponse;
import org.elasticsearch.client.security.DelegatePkiAuthenticationRequest;
import org.elasticsearch.client.security.DelegatePkiAuthenticationResponse;
import org.elasticsearch.client.security.GetApiKeyRequest;
import org.elasticsearch.client.security.GetUserPrivilegesResponse;
import org.elasticsearch.client.security.HasPrivilegesRequest;
import org.elasticsearch.client.security.HasPrivilegesResponse;
import org.elasticsearch.client.security.InvalidateApiKeyRequest;
import org.elasticsearch.client.security.PutRoleRequest;
import org.elasticsearch.client.security.PutUserRequest;
import org.elasticsearch.client.security.RefreshPolicy;
import org.elasticsearch.client.security.support.ApiKey;
import org.elasticsearch.client.security.user.User;
import org.elasticsearch.client.security.user.privileges.IndicesPrivileges;
import org.elasticsearch.client.security.user.privileges.Role;
import org.elasticsearch.core.TimeValue;
import org.junit.jupiter.api.Test;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SecurityClientTest extends AgainstStandIn {

  private final SecurityClient security = new SecurityClient(new SecurityClientImpl(vertx, client));

  /** Puts a user holding one role, which grants monitor and read on logs-*, and answers its credentials. */
  private RequestOptions putUserWithRole(String username) {
    Role role = Role.builder().name("log-reader").clusterPrivileges("monitor")
      .indicesPrivileges(IndicesPrivileges.builder().indices("logs-*").privileges("read").build()).build();
    security.rxPutRoleAsync(new PutRoleRequest(role, RefreshPolicy.NONE), DEFAULT).blockingGet();
    // The roles list holds log-reader, the role just put; the metadata is empty and the full name
    // and email are null.
    User user = new User(username, List.of("log-reader"), Map.of(), null, null);
    // The true is the enabled flag; basic below uses this same password.
    security.rxPutUserAsync(PutUserRequest.withPassword(user, "password-1".toCharArray(), true, RefreshPolicy.NONE), DEFAULT)
      .blockingGet();
    return basic(username, "password-1");
  }

  @Test
  void whoAmIAuthenticateUserPrivilegesHasPrivileges() {
    RequestOptions carol = putUserWithRole("carol");
    assertEquals("carol", security.rxAuthenticateAsync(carol).blockingGet().getUser().getUsername());

    GetUserPrivilegesResponse privileges = security.rxGetUserPrivilegesAsync(carol).blockingGet();
    // Only monitor was granted at cluster level, so the set holds just that one privilege.
    assertEquals(Set.of("monitor"), privileges.getClusterPrivileges());
    assertEquals(Set.of("logs-*"), privileges.getIndicesPrivileges().iterator().next().getIndices());

    // Asks for monitor, which the role grants, and manage, which it does not, plus read on logs-*;
    // the null is the application privileges.
    HasPrivilegesRequest ask = new HasPrivilegesRequest(Set.of("monitor", "manage"),
      Set.of(IndicesPrivileges.builder().indices("logs-*").privileges("read").build()), null);
    HasPrivilegesResponse has = security.rxHasPrivilegesAsync(ask, carol).blockingGet();
    assertEquals(Map.of("monitor", true, "manage", false), has.getClusterPrivileges());
    assertTrue(has.hasIndexPrivilege("logs-*", "read"));
    // manage comes back false, so not all requested privileges are held, even though read on
    // logs-* is.
    assertFalse(has.hasAllRequested());
  }

  @Test
  void apiKeysCreateGetInvalidate() {
    RequestOptions dave = putUserWithRole("dave");
    // No role descriptors, a one-hour expiry and metadata purpose ci. The key is created with
    // dave's options, so dave owns it.
    CreateApiKeyRequest create = new CreateApiKeyRequest("ci", List.of(), TimeValue.timeValueHours(1), RefreshPolicy.NONE,
      Map.of("purpose", "ci"));
    CreateApiKeyResponse created = security.rxCreateApiKeyAsync(create, dave).blockingGet();
    assertEquals("ci", created.getName());

    // forOwnedApiKeys lists the calling user's keys, dave's here, and get(0) must be the key just
    // made.
    ApiKey got = security.rxGetApiKeyAsync(GetApiKeyRequest.forOwnedApiKeys(), dave).blockingGet().getApiKeyInfos().get(0);
    assertEquals(created.getId(), got.getId());
    assertEquals("dave", got.getUsername());
    assertEquals(Map.of("purpose", "ci"), got.getMetadata());

    // The false is the owned-by-caller flag, because the key is named by id and invalidated with
    // DEFAULT rather than as dave.
    InvalidateApiKeyRequest invalidate = InvalidateApiKeyRequest.usingApiKeyId(created.getId(), false);
    assertEquals(List.of(created.getId()),
      security.rxInvalidateApiKeyAsync(invalidate, DEFAULT).blockingGet().getInvalidatedApiKeys());
    // An invalidated key is still returned when asked for by id, now flagged as invalidated.
    assertTrue(security.rxGetApiKeyAsync(GetApiKeyRequest.usingApiKeyId(created.getId(), false), DEFAULT)
      .blockingGet().getApiKeyInfos().get(0).isInvalidated());
  }

  @Test
  void delegatePkiAuthentication() throws Exception {
    X509Certificate certificate;
    try (InputStream pem = getClass().getResourceAsStream("/pki-user.pem")) {
      certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(pem);
    }
    DelegatePkiAuthenticationResponse delegated = security
      .rxDelegatePkiAuthenticationAsync(new DelegatePkiAuthenticationRequest(List.of(certificate)), DEFAULT).blockingGet();
    // The delegated authentication must name pki-user, and the access token it returns must then
    // authenticate as that same user.
    assertEquals("pki-user", delegated.getAuthentication().getUser().getUsername());
    assertEquals("pki-user",
      security.rxAuthenticateAsync(bearer(delegated.getAccessToken())).blockingGet().getUser().getUsername());
  }
}
