/*
 * Drives the RxJava 2 security client through roles, role mappings, access tokens, cache clearing
 * and SSL certificate listing. Each test blocks on every Single in turn, so later calls see what
 * earlier ones stored. The token test uses the options from bearer(...) instead of DEFAULT to show
 * that a token authenticates before it is invalidated and is refused afterwards.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.SecurityClientImpl;

import org.elasticsearch.ElasticsearchStatusException;
import org.elasticsearch.client.security.ClearApiKeyCacheRequest;
import org.elasticsearch.client.security.ClearPrivilegesCacheRequest;
import org.elasticsearch.client.security.ClearRealmCacheRequest;
import org.elasticsearch.client.security.ClearRolesCacheRequest;
import org.elasticsearch.client.security.CreateTokenRequest;
import org.elasticsearch.client.security.CreateTokenResponse;
import org.elasticsearch.client.security.DeleteRoleMappingRequest;
import org.elasticsearch.client.security.DeleteRoleRequest;
import org.elasticsearch.client.security.ExpressionRoleMapping;
import org.elasticsearch.client.security.GetRoleMappingsRequest;
import org.elasticsearch.client.security.GetRolesRequest;
import org.elasticsearch.client.security.InvalidateTokenRequest;
import org.elasticsearch.client.security.PutRoleMappingRequest;
import org.elasticsearch.client.security.PutRoleRequest;
import org.elasticsearch.client.security.PutUserRequest;
import org.elasticsearch.client.security.RefreshPolicy;
import org.elasticsearch.client.security.support.expressiondsl.fields.FieldRoleMapperExpression;
import org.elasticsearch.client.security.user.User;
import org.elasticsearch.client.security.user.privileges.IndicesPrivileges;
import org.elasticsearch.client.security.user.privileges.Role;
import org.elasticsearch.rest.RestStatus;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SecurityClientTest extends AgainstStandIn {

  /**
   * Built once per test instance, which JUnit creates for each test method.
   */
  private final SecurityClient security = new SecurityClient(new SecurityClientImpl(vertx, client));

  @Test
  void rolesPutGetDelete() {
    // Sets one cluster privilege and one index privilege. The get below compares the whole Role
    // with equals, so every field set here must come back unchanged.
    Role role = Role.builder().name("log-reader").clusterPrivileges("monitor")
      .indicesPrivileges(IndicesPrivileges.builder().indices("logs-*").privileges("read").build()).build();
    // isCreated must be true, so no role named log-reader may exist beforehand.
    assertTrue(security.rxPutRoleAsync(new PutRoleRequest(role, RefreshPolicy.NONE), DEFAULT).blockingGet().isCreated());
    assertEquals(List.of(role), security.rxGetRolesAsync(new GetRolesRequest("log-reader"), DEFAULT).blockingGet().getRoles());

    assertTrue(security.rxDeleteRoleAsync(new DeleteRoleRequest("log-reader"), DEFAULT).blockingGet().isFound());
    // Deleting the same name again must succeed with found set to false, not fail the Single.
    assertFalse(security.rxDeleteRoleAsync(new DeleteRoleRequest("log-reader"), DEFAULT).blockingGet().isFound());
  }

  @Test
  void roleMappingsPutGetDelete() {
    PutRoleMappingRequest put = new PutRoleMappingRequest("engineers", true, List.of("log-reader"), List.of(),
      FieldRoleMapperExpression.ofGroups("cn=engineers,dc=example"), Map.of("owner", "ops"), RefreshPolicy.NONE);
    assertTrue(security.rxPutRoleMappingAsync(put, DEFAULT).blockingGet().isCreated());
    ExpressionRoleMapping got = security.rxGetRoleMappingsAsync(new GetRoleMappingsRequest("engineers"), DEFAULT)
      .blockingGet().getMappings().get(0);
    // Built from the request's own getters, with true as the enabled flag, so any value the server
    // drops or alters breaks the equals.
    assertEquals(new ExpressionRoleMapping("engineers", put.getRules(), put.getRoles(), put.getRoleTemplates(),
      put.getMetadata(), true), got);

    DeleteRoleMappingRequest delete = new DeleteRoleMappingRequest("engineers", RefreshPolicy.NONE);
    assertTrue(security.rxDeleteRoleMappingAsync(delete, DEFAULT).blockingGet().isFound());
  }

  @Test
  void accessTokensCreateAndInvalidate() {
    User bob = new User("bob", List.of(), Map.of(), "Bob", null);
    // The reply is not checked; the token request below fails if bob was not stored with this
    // password.
    security.rxPutUserAsync(PutUserRequest.withPassword(bob, "bob-password".toCharArray(), true, RefreshPolicy.NONE), DEFAULT)
      .blockingGet();
    CreateTokenResponse token = security.rxCreateTokenAsync(
      CreateTokenRequest.passwordGrant("bob", "bob-password".toCharArray()), DEFAULT).blockingGet();
    assertEquals("Bearer", token.getType());
    // Authenticates with the options bearer(...) returns for the access token instead of DEFAULT,
    // and the reply must name bob, the token's owner.
    assertEquals("bob", security.rxAuthenticateAsync(bearer(token.getAccessToken())).blockingGet().getUser().getUsername());

    InvalidateTokenRequest invalidate = InvalidateTokenRequest.accessToken(token.getAccessToken());
    // Exactly one token, the one just created, must be reported as invalidated.
    assertEquals(1, security.rxInvalidateTokenAsync(invalidate, DEFAULT).blockingGet().getInvalidatedTokens());
    // blockingGet rethrows the Single's runtime error as it is, so the refused authenticate
    // surfaces here with status 401.
    ElasticsearchStatusException refused = assertThrows(ElasticsearchStatusException.class,
      () -> security.rxAuthenticateAsync(bearer(token.getAccessToken())).blockingGet());
    assertEquals(RestStatus.UNAUTHORIZED, refused.status());
  }

  @Test
  void clearCachesAndReadCertificates() {
    // Names realm native with an empty user list. Each cache call below must be answered by
    // exactly one node.
    ClearRealmCacheRequest realms = new ClearRealmCacheRequest(List.of("native"), List.of());
    assertEquals(1, security.rxClearRealmCacheAsync(realms, DEFAULT).blockingGet().getNodes().size());
    ClearRolesCacheRequest roles = new ClearRolesCacheRequest("log-reader");
    assertEquals(1, security.rxClearRolesCacheAsync(roles, DEFAULT).blockingGet().getNodes().size());
    ClearPrivilegesCacheRequest privileges = new ClearPrivilegesCacheRequest("kibana");
    assertEquals(1, security.rxClearPrivilegesCacheAsync(privileges, DEFAULT).blockingGet().getNodes().size());
    ClearApiKeyCacheRequest apiKeys = ClearApiKeyCacheRequest.clearAll();
    assertEquals(1, security.rxClearApiKeyCacheAsync(apiKeys, DEFAULT).blockingGet().getNodes().size());
    assertTrue(security.rxGetSslCertificatesAsync(DEFAULT).blockingGet().getCertificates().isEmpty());
  }
}
