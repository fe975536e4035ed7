/*
 * Drives the Mutiny security wrapper through full lifecycles and checks each write by its effect,
 * not by its reply alone. The user test authenticates as that user with basic credentials after
 * each change, so disable, enable, password change and delete are each shown to take effect on
 * login. The privileges test stores an application privilege, reads it back, consults the built-in
 * list, then deletes it and confirms that none remain. Admin calls use DEFAULT options; only
 * authenticate sends the Authorization header from AgainstStandIn.basic.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.SecurityClientImpl;

import org.elasticsearch.ElasticsearchStatusException;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.security.ChangePasswordRequest;
import org.elasticsearch.client.security.DeletePrivilegesRequest;
import org.elasticsearch.client.security.DeleteUserRequest;
import org.elasticsearch.client.security.DisableUserRequest;
import org.elasticsearch.client.security.EnableUserRequest;
import org.elasticsearch.client.security.GetPrivilegesRequest;
import org.elasticsearch.client.security.GetUsersRequest;
import org.elasticsearch.client.security.PutPrivilegesRequest;
import org.elasticsearch.client.security.PutUserRequest;
import org.elasticsearch.client.security.RefreshPolicy;
import org.elasticsearch.client.security.user.User;
import org.elasticsearch.client.security.user.privileges.ApplicationPrivilege;
import org.elasticsearch.rest.RestStatus;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SecurityClientTest extends AgainstStandIn {

  private final SecurityClient security = new SecurityClient(new SecurityClientImpl(vertx, client));

  /**
   * Returns the HTTP status of a refused authentication, so each caller can assert UNAUTHORIZED;
   * assertThrows fails the test if authentication succeeds instead.
   */
  private RestStatus authenticateFails(RequestOptions options) {
    return assertThrows(ElasticsearchStatusException.class, () -> security.authenticateAsyncAndAwait(options)).status();
  }

  @Test
  void usersPutGetEnableDisableChangePasswordDelete() {
    User alice = new User("alice", List.of("viewer"), Map.of("team", "search"), "Alice Smith", "alice@localhost");
    // The true flag creates the user enabled, so a login with the first password works until the
    // disable below.
    PutUserRequest put = PutUserRequest.withPassword(alice, "first-password".toCharArray(), true, RefreshPolicy.NONE);
    assertTrue(security.putUserAsyncAndAwait(put, DEFAULT).isCreated());
    // The Set comparison needs exactly one user and requires it to equal the user sent.
    assertEquals(Set.of(alice), security.getUsersAsyncAndAwait(new GetUsersRequest("alice"), DEFAULT).getUsers());

    // Disabled while the first password is still valid, so the UNAUTHORIZED that follows can come
    // only from the disabled state.
    assertTrue(security.disableUserAsyncAndAwait(new DisableUserRequest("alice", RefreshPolicy.NONE), DEFAULT));
    assertEquals(RestStatus.UNAUTHORIZED, authenticateFails(basic("alice", "first-password")));
    assertTrue(security.enableUserAsyncAndAwait(new EnableUserRequest("alice", RefreshPolicy.NONE), DEFAULT));
    // Enabling restores login with the unchanged first password.
    assertEquals(alice, security.authenticateAsyncAndAwait(basic("alice", "first-password")).getUser());

    ChangePasswordRequest change = new ChangePasswordRequest("alice", "second-password".toCharArray(), RefreshPolicy.NONE);
    assertTrue(security.changePasswordAsyncAndAwait(change, DEFAULT));
    // The old password is refused and the new one accepted, which shows that the change replaced
    // the credential rather than adding a second one.
    assertEquals(RestStatus.UNAUTHORIZED, authenticateFails(basic("alice", "first-password")));
    assertEquals(alice, security.authenticateAsyncAndAwait(basic("alice", "second-password")).getUser());

    assertTrue(security.deleteUserAsyncAndAwait(new DeleteUserRequest("alice"), DEFAULT).isAcknowledged());
    // After the delete, even the current password is refused.
    assertEquals(RestStatus.UNAUTHORIZED, authenticateFails(basic("alice", "second-password")));
  }

  @Test
  void applicationPrivilegesPutGetDeleteAndBuiltIn() {
    ApplicationPrivilege read = ApplicationPrivilege.builder()
      .application("kibana").privilege("read").actions("data:read/*").metadata(Map.of("level", 1)).build();
    PutPrivilegesRequest put = new PutPrivilegesRequest(List.of(read), RefreshPolicy.NONE);
    // wasCreated is keyed by application and privilege name; the same pair addresses the privilege
    // in get and delete below.
    assertTrue(security.putPrivilegesAsyncAndAwait(put, DEFAULT).wasCreated("kibana", "read"));
    assertEquals(Set.of(read),
      security.getPrivilegesAsyncAndAwait(new GetPrivilegesRequest("kibana", "read"), DEFAULT).getPrivileges());
    // The built-in list is checked for the cluster privilege all; it does not depend on the
    // privilege just stored.
    assertTrue(security.getBuiltinPrivilegesAsyncAndAwait(DEFAULT).getClusterPrivileges().contains("all"));

    assertTrue(security.deletePrivilegesAsyncAndAwait(new DeletePrivilegesRequest("kibana", "read"), DEFAULT).isFound("read"));
    // An empty result from getAllPrivileges shows that the stored privilege was the only one and
    // is now gone.
    assertTrue(security.getPrivilegesAsyncAndAwait(GetPrivilegesRequest.getAllPrivileges(), DEFAULT).getPrivileges().isEmpty());
  }
}
