/*
 * Implements all thirty SecurityClient operations by forwarding each request and its
 * RequestOptions to the same-named method of the REST client's security() view. Each call gets a
 * listener that ContextListener.of builds for it alone from the stored Vertx and the caller's
 * handler. No method inspects or alters the request, the options or the response; the only work
 * done here is wrapping the handler. The four options-only methods call the REST client overloads
 * that take no request. Fields are final and no other state is kept, so calls do not depend on one
 * another or on their order.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.SecurityClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.security.AuthenticateResponse;
import org.elasticsearch.client.security.ChangePasswordRequest;
import org.elasticsearch.client.security.ClearApiKeyCacheRequest;
import org.elasticsearch.client.security.ClearPrivilegesCacheRequest;
import org.elasticsearch.client.security.ClearPrivilegesCacheResponse;
import org.elasticsearch.client.security.ClearRealmCacheRequest;
import org.elasticsearch.client.security.ClearRealmCacheResponse;
import org.elasticsearch.client.security.ClearRolesCacheRequest;
import org.elasticsearch.client.security.ClearRolesCacheResponse;
import org.elasticsearch.client.security.ClearSecurityCacheResponse;
import org.elasticsearch.client.security.CreateApiKeyRequest;
import org.elasticsearch.client.security.CreateApiKeyResponse;
import org.elasticsearch.client.security.CreateTokenRequest;
import org.elasticsearch.client.security.CreateTokenResponse;
import org.elasticsearch.client.security.DelegatePkiAuthenticationRequest;
import org.elasticsearch.client.security.DelegatePkiAuthenticationResponse;
import org.elasticsearch.client.security.DeletePrivilegesRequest;
import org.elasticsearch.client.security.DeletePrivilegesResponse;
import org.elasticsearch.client.security.DeleteRoleMappingRequest;
import org.elasticsearch.client.security.DeleteRoleMappingResponse;
import org.elasticsearch.client.security.DeleteRoleRequest;
import org.elasticsearch.client.security.DeleteRoleResponse;
import org.elasticsearch.client.security.DeleteUserRequest;
import org.elasticsearch.client.security.DeleteUserResponse;
import org.elasticsearch.client.security.DisableUserRequest;
import org.elasticsearch.client.security.EnableUserRequest;
import org.elasticsearch.client.security.GetApiKeyRequest;
import org.elasticsearch.client.security.GetApiKeyResponse;
import org.elasticsearch.client.security.GetBuiltinPrivilegesResponse;
import org.elasticsearch.client.security.GetPrivilegesRequest;
import org.elasticsearch.client.security.GetPrivilegesResponse;
import org.elasticsearch.client.security.GetRoleMappingsRequest;
import org.elasticsearch.client.security.GetRoleMappingsResponse;
import org.elasticsearch.client.security.GetRolesRequest;
import org.elasticsearch.client.security.GetRolesResponse;
import org.elasticsearch.client.security.GetSslCertificatesResponse;
import org.elasticsearch.client.security.GetUserPrivilegesResponse;
import org.elasticsearch.client.security.GetUsersRequest;
import org.elasticsearch.client.security.GetUsersResponse;
import org.elasticsearch.client.security.HasPrivilegesRequest;
import org.elasticsearch.client.security.HasPrivilegesResponse;
import org.elasticsearch.client.security.InvalidateApiKeyRequest;
import org.elasticsearch.client.security.InvalidateApiKeyResponse;
import org.elasticsearch.client.security.InvalidateTokenRequest;
import org.elasticsearch.client.security.InvalidateTokenResponse;
import org.elasticsearch.client.security.PutPrivilegesRequest;
import org.elasticsearch.client.security.PutPrivilegesResponse;
import org.elasticsearch.client.security.PutRoleMappingRequest;
import org.elasticsearch.client.security.PutRoleMappingResponse;
import org.elasticsearch.client.security.PutRoleRequest;
import org.elasticsearch.client.security.PutRoleResponse;
import org.elasticsearch.client.security.PutUserRequest;
import org.elasticsearch.client.security.PutUserResponse;

/**
 * Runs every SecurityClient call through {@code client.security()} of the high-level REST client.
 */
public class SecurityClientImpl implements SecurityClient {

  /**
   * Consulted once per call, inside ContextListener.of, to capture the current context or a new
   * one. It is never used here to run work itself.
   */
  private final Vertx vertx;
  /**
   * This client performs every request. This class never closes or replaces it, so whoever built
   * it owns its shutdown.
   */
  private final RestHighLevelClient client;

  /**
   * Arguments are stored unchecked. With a null client every method throws NullPointerException
   * from client.security() before its listener is created, and the handler is never invoked.
   */
  public SecurityClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  @Override
  public void getUsersAsync(GetUsersRequest request, RequestOptions options, Handler<AsyncResult<GetUsersResponse>> handler) {
    // Every method below runs in the same order: client.security() is evaluated first, then the
    // listener is built, then the REST client call starts. The handler runs later with either the
    // response or the exception.
    client.security().getUsersAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void putUserAsync(PutUserRequest request, RequestOptions options, Handler<AsyncResult<PutUserResponse>> handler) {
    // A PutUserResponse arrives as the succeeded value. If the request fails, the handler gets a
    // failed result holding that exception instead.
    client.security().putUserAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deleteUserAsync(DeleteUserRequest request, RequestOptions options, Handler<AsyncResult<DeleteUserResponse>> handler) {
    client.security().deleteUserAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void putRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options, Handler<AsyncResult<PutRoleMappingResponse>> handler) {
    // Each method passes on the same options object it received, and nothing here sets defaults,
    // so default RequestOptions are sent as they are.
    client.security().putRoleMappingAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getRoleMappingsAsync(GetRoleMappingsRequest request, RequestOptions options, Handler<AsyncResult<GetRoleMappingsResponse>> handler) {
    client.security().getRoleMappingsAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void enableUserAsync(EnableUserRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler) {
    // The Boolean from the REST client is forwarded as is. The same applies to disableUserAsync
    // and changePasswordAsync.
    client.security().enableUserAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void disableUserAsync(DisableUserRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler) {
    client.security().disableUserAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void authenticateAsync(RequestOptions options, Handler<AsyncResult<AuthenticateResponse>> handler) {
    // There is no request argument; this calls the options-only overload, so any credentials to
    // check travel in the options' headers.
    client.security().authenticateAsync(options, ContextListener.of(vertx, handler));
  }

  @Override
  public void hasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<HasPrivilegesResponse>> handler) {
    client.security().hasPrivilegesAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getUserPrivilegesAsync(RequestOptions options, Handler<AsyncResult<GetUserPrivilegesResponse>> handler) {
    // Uses the options-only overload, like authenticateAsync, and the listener still captures the
    // caller's context before the request is sent.
    client.security().getUserPrivilegesAsync(options, ContextListener.of(vertx, handler));
  }

  @Override
  public void clearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearRealmCacheResponse>> handler) {
    // Each cache-clearing method gets a fresh listener. Several issued in a row from one context
    // deliver their handlers on that context, in whatever order the responses arrive.
    client.security().clearRealmCacheAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void clearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearRolesCacheResponse>> handler) {
    client.security().clearRolesCacheAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void clearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearPrivilegesCacheResponse>> handler) {
    client.security().clearPrivilegesCacheAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void clearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearSecurityCacheResponse>> handler) {
    // The result type here is ClearSecurityCacheResponse, the type client.security() returns for
    // clearing the API key cache, so the handler must be typed with it.
    client.security().clearApiKeyCacheAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getSslCertificatesAsync(RequestOptions options, Handler<AsyncResult<GetSslCertificatesResponse>> handler) {
    // Uses the options-only overload, so with no request object to hold settings, all per-call
    // settings go through the RequestOptions.
    client.security().getSslCertificatesAsync(options, ContextListener.of(vertx, handler));
  }

  @Override
  public void changePasswordAsync(ChangePasswordRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler) {
    // The Boolean result is passed through untouched. A failed request surfaces as a failed
    // AsyncResult rather than as false.
    client.security().changePasswordAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getRolesAsync(GetRolesRequest request, RequestOptions options, Handler<AsyncResult<GetRolesResponse>> handler) {
    client.security().getRolesAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void putRoleAsync(PutRoleRequest request, RequestOptions options, Handler<AsyncResult<PutRoleResponse>> handler) {
    // The PutRoleRequest is forwarded without any check here, so validation is left to the REST
    // client.
    client.security().putRoleAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deleteRoleMappingAsync(DeleteRoleMappingRequest request, RequestOptions options, Handler<AsyncResult<DeleteRoleMappingResponse>> handler) {
    client.security().deleteRoleMappingAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deleteRoleAsync(DeleteRoleRequest request, RequestOptions options, Handler<AsyncResult<DeleteRoleResponse>> handler) {
    client.security().deleteRoleAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void createTokenAsync(CreateTokenRequest request, RequestOptions options, Handler<AsyncResult<CreateTokenResponse>> handler) {
    // The CreateTokenResponse reaches the handler unchanged, and this class keeps no copy of the
    // tokens it carries.
    client.security().createTokenAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void invalidateTokenAsync(InvalidateTokenRequest request, RequestOptions options, Handler<AsyncResult<InvalidateTokenResponse>> handler) {
    // Invalidation is independent of createTokenAsync here, so the caller supplies whatever
    // identifies the token in the request.
    client.security().invalidateTokenAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getBuiltinPrivilegesAsync(RequestOptions options, Handler<AsyncResult<GetBuiltinPrivilegesResponse>> handler) {
    // Uses the options-only overload, the fourth such method in this class.
    client.security().getBuiltinPrivilegesAsync(options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getPrivilegesAsync(GetPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<GetPrivilegesResponse>> handler) {
    // The GetPrivilegesResponse comes back as the succeeded value, or the exception as the failed
    // one.
    client.security().getPrivilegesAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void putPrivilegesAsync(PutPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<PutPrivilegesResponse>> handler) {
    client.security().putPrivilegesAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void deletePrivilegesAsync(DeletePrivilegesRequest request, RequestOptions options, Handler<AsyncResult<DeletePrivilegesResponse>> handler) {
    client.security().deletePrivilegesAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void createApiKeyAsync(CreateApiKeyRequest request, RequestOptions options, Handler<AsyncResult<CreateApiKeyResponse>> handler) {
    // The CreateApiKeyResponse is delivered as is. Nothing here stores the key, so a caller that
    // needs it later must keep it from the handler.
    client.security().createApiKeyAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void getApiKeyAsync(GetApiKeyRequest request, RequestOptions options, Handler<AsyncResult<GetApiKeyResponse>> handler) {
    client.security().getApiKeyAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void invalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options, Handler<AsyncResult<InvalidateApiKeyResponse>> handler) {
    // A synchronous exception from client.security() reaches the caller directly, while failures
    // reported to the listener reach the handler.
    client.security().invalidateApiKeyAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void delegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest request, RequestOptions options, Handler<AsyncResult<DelegatePkiAuthenticationResponse>> handler) {
    // This is the last forwarding method. The PKI delegation request and its response pass through
    // without inspection, like all the others.
    client.security().delegatePkiAuthenticationAsync(request, options, ContextListener.of(vertx, handler));
  }
}
