package io.quaralin.elasticsearch.client.rxjava3;

import io.reactivex.rxjava3.core.Single;
import io.vertx.lang.rx.RxGen;

import org.elasticsearch.client.RequestOptions;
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
 * RX-ified wrapper of the {@link io.quaralin.elasticsearch.client.SecurityClient original} non RX-ified interface.
 */

@RxGen(io.quaralin.elasticsearch.client.SecurityClient.class)
public class SecurityClient {
  /**
   * This wrapper holds no state besides the delegate, and every method forwards to it. toString
   * returns the delegate's text unchanged.
   */
  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means a subclass instance never equals a plain SecurityClient, even
    // when both wrap the same delegate.
    if (o == null || getClass() != o.getClass()) return false;
    SecurityClient that = (SecurityClient) o;
    // Two wrappers are equal when their delegates are equal, so wrapping the same core client
    // twice gives equal objects. This throws NullPointerException if this wrapper was built around
    // null.
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    // This is kept consistent with equals by hashing only the delegate.
    return delegate.hashCode();
  }

  /**
   * This is the conversion pair used to wrap a core client into this type and unwrap it again. The
   * wrapping lambda casts, so passing any other type fails with ClassCastException.
   */
  public static final io.vertx.lang.rx.TypeArg<SecurityClient> __TYPE_ARG = new io.vertx.lang.rx.TypeArg<>(
    obj -> new SecurityClient((io.quaralin.elasticsearch.client.SecurityClient) obj),
    SecurityClient::getDelegate
  );

  /**
   * This is set once in a constructor and never reassigned. Neither constructor rejects null.
   */
  private final io.quaralin.elasticsearch.client.SecurityClient delegate;
  
  public SecurityClient(io.quaralin.elasticsearch.client.SecurityClient delegate) {
    // A null argument is stored as is. Use newInstance to get null back instead of a wrapper
    // around null.
    this.delegate = delegate;
  }

  public SecurityClient(Object delegate) {
    // This cast throws ClassCastException unless the argument is a core SecurityClient or null. It
    // lets the conversion code build wrappers from an untyped value.
    this.delegate = (io.quaralin.elasticsearch.client.SecurityClient)delegate;
  }

  public io.quaralin.elasticsearch.client.SecurityClient getDelegate() {
    // This exposes the wrapped core client for calls this wrapper does not cover.
    return delegate;
  }

  /**
   * Retrieve one or more users from the security index.
   * @param getUsersRequest the request to get the user information
   * @param options the request options
   */
  public Single<GetUsersResponse> getUsersAsync(GetUsersRequest getUsersRequest, RequestOptions options) { 
    // This variant is eager. It builds the same lazy Single as rxGetUsersAsync and then starts it
    // at once.
    Single<GetUsersResponse> ret = rxGetUsersAsync(getUsersRequest, options);
    // cache() makes every later subscriber share the single request sent below. Without it, each
    // subscribe on the returned Single would send another request.
    ret = ret.cache();
    // This subscription fires the request now, even if the caller never subscribes. The null
    // observer ignores both result and failure; callers still see them through the returned
    // Single. Dropping this line would make the method lazy like rxGetUsersAsync.
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Retrieve one or more users from the security index.
   * @param getUsersRequest the request to get the user information
   * @param options the request options
   */
  public Single<GetUsersResponse> rxGetUsersAsync(GetUsersRequest getUsersRequest, RequestOptions options) { 
    // This is lazy: nothing is sent until subscription, and each new subscription calls the
    // delegate again. A successful AsyncResult becomes onSuccess and a failed one becomes onError.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getUsersAsync(getUsersRequest, options, handler);
    });
  }

  /**
   * Creates or updates a user in the security index.
   * @param putUserRequest the request to add the user to the security index
   * @param options the request options
   */
  public Single<PutUserResponse> putUserAsync(PutUserRequest putUserRequest, RequestOptions options) { 
    // This sends the write once when called. The cache means resubscribing cannot create or update
    // the user a second time.
    Single<PutUserResponse> ret = rxPutUserAsync(putUserRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Creates or updates a user in the security index.
   * @param putUserRequest the request to add the user to the security index
   * @param options the request options
   */
  public Single<PutUserResponse> rxPutUserAsync(PutUserRequest putUserRequest, RequestOptions options) { 
    // Each subscription repeats the create-or-update call. Subscribe once unless repeating the
    // write is intended.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.putUserAsync(putUserRequest, options, handler);
    });
  }

  /**
   * Deletes an existing user from the security index.
   * @param deleteUserRequest the request to delete the user
   * @param options the request options
   */
  public Single<DeleteUserResponse> deleteUserAsync(DeleteUserRequest deleteUserRequest, RequestOptions options) { 
    // The delete is issued immediately and only once. Later subscribers get the cached response or
    // error.
    Single<DeleteUserResponse> ret = rxDeleteUserAsync(deleteUserRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Deletes an existing user from the security index.
   * @param deleteUserRequest the request to delete the user
   * @param options the request options
   */
  public Single<DeleteUserResponse> rxDeleteUserAsync(DeleteUserRequest deleteUserRequest, RequestOptions options) { 
    // Each subscription sends a new delete. A second one runs after the user may already be gone.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.deleteUserAsync(deleteUserRequest, options, handler);
    });
  }

  /**
   * Add and remove role mappings.
   * @param request the request to add a role mapping
   * @param options the request options
   */
  public Single<PutRoleMappingResponse> putRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options) { 
    // The role-mapping write is sent once, at call time. Subscribers share its outcome.
    Single<PutRoleMappingResponse> ret = rxPutRoleMappingAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Add and remove role mappings.
   * @param request the request to add a role mapping
   * @param options the request options
   */
  public Single<PutRoleMappingResponse> rxPutRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options) { 
    // This is lazy, and each subscription repeats the role-mapping write.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.putRoleMappingAsync(request, options, handler);
    });
  }

  /**
   * Get role mappings.
   * @param getRoleMappingsRequest the request to retrieve role mappings
   * @param options the request options
   */
  public Single<GetRoleMappingsResponse> getRoleMappingsAsync(GetRoleMappingsRequest getRoleMappingsRequest, RequestOptions options) { 
    // This read is fired now and cached. Resubscribing returns the first result, not fresh data;
    // use rxGetRoleMappingsAsync to re-query.
    Single<GetRoleMappingsResponse> ret = rxGetRoleMappingsAsync(getRoleMappingsRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Get role mappings.
   * @param getRoleMappingsRequest the request to retrieve role mappings
   * @param options the request options
   */
  public Single<GetRoleMappingsResponse> rxGetRoleMappingsAsync(GetRoleMappingsRequest getRoleMappingsRequest, RequestOptions options) { 
    // This is lazy, and every subscription re-reads the role mappings.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getRoleMappingsAsync(getRoleMappingsRequest, options, handler);
    });
  }

  /**
   * Enables a native or reserved user in the security index
   * @param enableUserRequest the request to enable a user
   * @param options the request options
   */
  public Single<Boolean> enableUserAsync(EnableUserRequest enableUserRequest, RequestOptions options) { 
    // The Boolean comes from the delegate's handler. The call is sent immediately and its result
    // cached.
    Single<Boolean> ret = rxEnableUserAsync(enableUserRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Enables a native or reserved user in the security index
   * @param enableUserRequest the request to enable a user
   * @param options the request options
   */
  public Single<Boolean> rxEnableUserAsync(EnableUserRequest enableUserRequest, RequestOptions options) { 
    // This is lazy, and each subscription sends the enable call again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.enableUserAsync(enableUserRequest, options, handler);
    });
  }

  /**
   * Disables a native or reserved user in the security index
   * @param disableUserRequest the request to disable a user
   * @param options the request options
   */
  public Single<Boolean> disableUserAsync(DisableUserRequest disableUserRequest, RequestOptions options) { 
    // This is sent immediately, once. All subscribers receive the same Boolean or error.
    Single<Boolean> ret = rxDisableUserAsync(disableUserRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Disables a native or reserved user in the security index
   * @param disableUserRequest the request to disable a user
   * @param options the request options
   */
  public Single<Boolean> rxDisableUserAsync(DisableUserRequest disableUserRequest, RequestOptions options) { 
    // This is lazy, and each subscription sends the disable call again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.disableUserAsync(disableUserRequest, options, handler);
    });
  }

  /**
   * Authenticate the current user and return all the information about the authenticated user
   * @param options the request options
   */
  public Single<AuthenticateResponse> authenticateAsync(RequestOptions options) { 
    // This takes no request object; only options are forwarded. The call starts now and its result
    // is cached.
    Single<AuthenticateResponse> ret = rxAuthenticateAsync(options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Authenticate the current user and return all the information about the authenticated user
   * @param options the request options
   */
  public Single<AuthenticateResponse> rxAuthenticateAsync(RequestOptions options) { 
    // Each subscription authenticates again with the given options.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.authenticateAsync(options, handler);
    });
  }

  /**
   * Checks if the user(s) specified by the request have the requested privileges
   * @param request the request to check privileges
   * @param options the request options
   */
  public Single<HasPrivilegesResponse> hasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options) { 
    // The check is sent now. Resubscribing replays that first answer.
    Single<HasPrivilegesResponse> ret = rxHasPrivilegesAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Checks if the user(s) specified by the request have the requested privileges
   * @param request the request to check privileges
   * @param options the request options
   */
  public Single<HasPrivilegesResponse> rxHasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options) { 
    // This is lazy, and every subscription sends a new privilege check.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.hasPrivilegesAsync(request, options, handler);
    });
  }

  /**
   * Get current user privileges
   * @param options the request options
   */
  public Single<GetUserPrivilegesResponse> getUserPrivilegesAsync(RequestOptions options) { 
    // The call is sent immediately and its response cached for all subscribers.
    Single<GetUserPrivilegesResponse> ret = rxGetUserPrivilegesAsync(options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Get current user privileges
   * @param options the request options
   */
  public Single<GetUserPrivilegesResponse> rxGetUserPrivilegesAsync(RequestOptions options) { 
    // Each subscription queries the current user's privileges again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getUserPrivilegesAsync(options, handler);
    });
  }

  /**
   * Evict realms from the cache.
   * @param request the request to evict realms from the cache.
   * @param options the request options
   */
  public Single<ClearRealmCacheResponse> clearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options) { 
    // The eviction is sent once, at call time, and its response is cached.
    Single<ClearRealmCacheResponse> ret = rxClearRealmCacheAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Evict realms from the cache.
   * @param request the request to evict realms from the cache.
   * @param options the request options
   */
  public Single<ClearRealmCacheResponse> rxClearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options) { 
    // This is lazy, and each subscription repeats the eviction.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.clearRealmCacheAsync(request, options, handler);
    });
  }

  /**
   * Evict roles from the native role cache.
   * @param request the request to evict roles from the native role cache.
   * @param options the request options
   */
  public Single<ClearRolesCacheResponse> clearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options) { 
    // The eviction is sent once, immediately, and its response is shared.
    Single<ClearRolesCacheResponse> ret = rxClearRolesCacheAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Evict roles from the native role cache.
   * @param request the request to evict roles from the native role cache.
   * @param options the request options
   */
  public Single<ClearRolesCacheResponse> rxClearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options) { 
    // Each subscription sends the eviction again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.clearRolesCacheAsync(request, options, handler);
    });
  }

  /**
   * Clear the privileges cache.
   * @param request the request to clear the privileges
   * @param options the request options
   */
  public Single<ClearPrivilegesCacheResponse> clearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    // This runs at call time, once, and the result is cached.
    Single<ClearPrivilegesCacheResponse> ret = rxClearPrivilegesCacheAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Clear the privileges cache.
   * @param request the request to clear the privileges
   * @param options the request options
   */
  public Single<ClearPrivilegesCacheResponse> rxClearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    // This is lazy, and each subscription repeats the clear.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.clearPrivilegesCacheAsync(request, options, handler);
    });
  }

  /**
   * Clear the API key cache.
   * @param request the request to clear the API key cache
   * @param options the request options
   */
  public Single<ClearSecurityCacheResponse> clearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options) { 
    // The response type is ClearSecurityCacheResponse, not a type named after the request. The
    // call is sent now and cached.
    Single<ClearSecurityCacheResponse> ret = rxClearApiKeyCacheAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Clear the API key cache.
   * @param request the request to clear the API key cache
   * @param options the request options
   */
  public Single<ClearSecurityCacheResponse> rxClearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options) { 
    // Each subscription sends the clear again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.clearApiKeyCacheAsync(request, options, handler);
    });
  }

  /**
   * Get SSL certificates
   * @param options the request options
   */
  public Single<GetSslCertificatesResponse> getSslCertificatesAsync(RequestOptions options) { 
    // This takes no request object, and the call starts immediately. Resubscribing returns the
    // cached certificate list.
    Single<GetSslCertificatesResponse> ret = rxGetSslCertificatesAsync(options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Get SSL certificates
   * @param options the request options
   */
  public Single<GetSslCertificatesResponse> rxGetSslCertificatesAsync(RequestOptions options) { 
    // Each subscription fetches the certificates again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getSslCertificatesAsync(options, handler);
    });
  }

  /**
   * Change the password of a user or a reserved user in the native realm or a basic authentication realm.
   * @param changePasswordRequest the request to change the password
   * @param options the request options
   */
  public Single<Boolean> changePasswordAsync(ChangePasswordRequest changePasswordRequest, RequestOptions options) { 
    // The password change is sent once, when this method is called. Resubscribing replays the
    // cached outcome rather than changing it again.
    Single<Boolean> ret = rxChangePasswordAsync(changePasswordRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Change the password of a user or a reserved user in the native realm or a basic authentication realm.
   * @param changePasswordRequest the request to change the password
   * @param options the request options
   */
  public Single<Boolean> rxChangePasswordAsync(ChangePasswordRequest changePasswordRequest, RequestOptions options) { 
    // This is lazy, and each subscription sends the password change again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.changePasswordAsync(changePasswordRequest, options, handler);
    });
  }

  /**
   * Retrieve one or more roles from the security index.
   * @param getRolesRequest the request to get the roles information
   * @param options the request options
   */
  public Single<GetRolesResponse> getRolesAsync(GetRolesRequest getRolesRequest, RequestOptions options) { 
    // The read is fired now and cached. Use rxGetRolesAsync for a fresh query per subscription.
    Single<GetRolesResponse> ret = rxGetRolesAsync(getRolesRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Retrieve one or more roles from the security index.
   * @param getRolesRequest the request to get the roles information
   * @param options the request options
   */
  public Single<GetRolesResponse> rxGetRolesAsync(GetRolesRequest getRolesRequest, RequestOptions options) { 
    // Each subscription re-reads the roles.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getRolesAsync(getRolesRequest, options, handler);
    });
  }

  /**
   * Creates or updates a role in the security index.
   * @param putRoleRequest the request to add the role to the security index
   * @param options the request options
   */
  public Single<PutRoleResponse> putRoleAsync(PutRoleRequest putRoleRequest, RequestOptions options) { 
    // The role write is sent once, at call time, and subscribers share the outcome.
    Single<PutRoleResponse> ret = rxPutRoleAsync(putRoleRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Creates or updates a role in the security index.
   * @param putRoleRequest the request to add the role to the security index
   * @param options the request options
   */
  public Single<PutRoleResponse> rxPutRoleAsync(PutRoleRequest putRoleRequest, RequestOptions options) { 
    // Each subscription repeats the create-or-update.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.putRoleAsync(putRoleRequest, options, handler);
    });
  }

  /**
   * Deletes an existing role mapping from the security index.
   * @param deleteRoleMappingRequest the request to delete the role mapping
   * @param options the request options
   */
  public Single<DeleteRoleMappingResponse> deleteRoleMappingAsync(DeleteRoleMappingRequest deleteRoleMappingRequest, RequestOptions options) { 
    // The delete is issued immediately and only once.
    Single<DeleteRoleMappingResponse> ret = rxDeleteRoleMappingAsync(deleteRoleMappingRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Deletes an existing role mapping from the security index.
   * @param deleteRoleMappingRequest the request to delete the role mapping
   * @param options the request options
   */
  public Single<DeleteRoleMappingResponse> rxDeleteRoleMappingAsync(DeleteRoleMappingRequest deleteRoleMappingRequest, RequestOptions options) { 
    // Each subscription sends a new delete of the role mapping.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.deleteRoleMappingAsync(deleteRoleMappingRequest, options, handler);
    });
  }

  /**
   * Deletes an existing role from the security index.
   * @param deleteRoleRequest the request to delete the role
   * @param options the request options
   */
  public Single<DeleteRoleResponse> deleteRoleAsync(DeleteRoleRequest deleteRoleRequest, RequestOptions options) { 
    // The delete is issued immediately and only once.
    Single<DeleteRoleResponse> ret = rxDeleteRoleAsync(deleteRoleRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Deletes an existing role from the security index.
   * @param deleteRoleRequest the request to delete the role
   * @param options the request options
   */
  public Single<DeleteRoleResponse> rxDeleteRoleAsync(DeleteRoleRequest deleteRoleRequest, RequestOptions options) { 
    // Each subscription sends a new delete of the role.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.deleteRoleAsync(deleteRoleRequest, options, handler);
    });
  }

  /**
   * Create a new OAuth2 token.
   * @param createTokenRequest the request to create a token
   * @param options the request options
   */
  public Single<CreateTokenResponse> createTokenAsync(CreateTokenRequest createTokenRequest, RequestOptions options) { 
    // A token is requested once, at call time. The cache means every subscriber gets that same
    // token, not a new one.
    Single<CreateTokenResponse> ret = rxCreateTokenAsync(createTokenRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Create a new OAuth2 token.
   * @param createTokenRequest the request to create a token
   * @param options the request options
   */
  public Single<CreateTokenResponse> rxCreateTokenAsync(CreateTokenRequest createTokenRequest, RequestOptions options) { 
    // Each subscription creates a separate token.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.createTokenAsync(createTokenRequest, options, handler);
    });
  }

  /**
   * Invalidate an OAuth2 token.
   * @param invalidateTokenRequest the request to invalidate a token
   * @param options the request options
   */
  public Single<InvalidateTokenResponse> invalidateTokenAsync(InvalidateTokenRequest invalidateTokenRequest, RequestOptions options) { 
    // The invalidation is sent once, immediately. Its response is replayed to later subscribers.
    Single<InvalidateTokenResponse> ret = rxInvalidateTokenAsync(invalidateTokenRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Invalidate an OAuth2 token.
   * @param invalidateTokenRequest the request to invalidate a token
   * @param options the request options
   */
  public Single<InvalidateTokenResponse> rxInvalidateTokenAsync(InvalidateTokenRequest invalidateTokenRequest, RequestOptions options) { 
    // Each subscription sends the invalidation again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.invalidateTokenAsync(invalidateTokenRequest, options, handler);
    });
  }

  /**
   * Retrieves all built-in cluster, index and role privileges
   * @param options the request options
   */
  public Single<GetBuiltinPrivilegesResponse> getBuiltinPrivilegesAsync(RequestOptions options) { 
    // This takes only options, and the call starts now with its result cached.
    Single<GetBuiltinPrivilegesResponse> ret = rxGetBuiltinPrivilegesAsync(options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Retrieves all built-in cluster, index and role privileges
   * @param options the request options
   */
  public Single<GetBuiltinPrivilegesResponse> rxGetBuiltinPrivilegesAsync(RequestOptions options) { 
    // Each subscription fetches the built-in privileges again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getBuiltinPrivilegesAsync(options, handler);
    });
  }

  /**
   * Get application privileges
   * @param getPrivilegesRequest the request to get application privileges
   * @param options the request options
   */
  public Single<GetPrivilegesResponse> getPrivilegesAsync(GetPrivilegesRequest getPrivilegesRequest, RequestOptions options) { 
    // The read is sent immediately and cached.
    Single<GetPrivilegesResponse> ret = rxGetPrivilegesAsync(getPrivilegesRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Get application privileges
   * @param getPrivilegesRequest the request to get application privileges
   * @param options the request options
   */
  public Single<GetPrivilegesResponse> rxGetPrivilegesAsync(GetPrivilegesRequest getPrivilegesRequest, RequestOptions options) { 
    // Each subscription re-reads the application privileges.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getPrivilegesAsync(getPrivilegesRequest, options, handler);
    });
  }

  /**
   * Create or update application privileges
   * @param putPrivilegesRequest the request to create or update application privileges
   * @param options the request options
   */
  public Single<PutPrivilegesResponse> putPrivilegesAsync(PutPrivilegesRequest putPrivilegesRequest, RequestOptions options) { 
    // The write is sent once, at call time, and its response is shared.
    Single<PutPrivilegesResponse> ret = rxPutPrivilegesAsync(putPrivilegesRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Create or update application privileges
   * @param putPrivilegesRequest the request to create or update application privileges
   * @param options the request options
   */
  public Single<PutPrivilegesResponse> rxPutPrivilegesAsync(PutPrivilegesRequest putPrivilegesRequest, RequestOptions options) { 
    // Each subscription repeats the create-or-update.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.putPrivilegesAsync(putPrivilegesRequest, options, handler);
    });
  }

  /**
   * Delete application privileges
   * @param deletePrivilegesRequest the request to delete the privileges
   * @param options the request options
   */
  public Single<DeletePrivilegesResponse> deletePrivilegesAsync(DeletePrivilegesRequest deletePrivilegesRequest, RequestOptions options) { 
    // The delete is sent once, immediately.
    Single<DeletePrivilegesResponse> ret = rxDeletePrivilegesAsync(deletePrivilegesRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Delete application privileges
   * @param deletePrivilegesRequest the request to delete the privileges
   * @param options the request options
   */
  public Single<DeletePrivilegesResponse> rxDeletePrivilegesAsync(DeletePrivilegesRequest deletePrivilegesRequest, RequestOptions options) { 
    // Each subscription sends the delete again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.deletePrivilegesAsync(deletePrivilegesRequest, options, handler);
    });
  }

  /**
   * Create an API Key in the native realm.
   * @param request the request to create an API key
   * @param options the request options
   */
  public Single<CreateApiKeyResponse> createApiKeyAsync(CreateApiKeyRequest request, RequestOptions options) { 
    // One key is created at call time. Every subscriber receives that same key response;
    // resubscribing does not create another.
    Single<CreateApiKeyResponse> ret = rxCreateApiKeyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Create an API Key in the native realm.
   * @param request the request to create an API key
   * @param options the request options
   */
  public Single<CreateApiKeyResponse> rxCreateApiKeyAsync(CreateApiKeyRequest request, RequestOptions options) { 
    // Each subscription creates a separate API key.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.createApiKeyAsync(request, options, handler);
    });
  }

  /**
   * Get one or more API Keys information.
   * @param request the request to get one or more API key information
   * @param options the request options
   */
  public Single<GetApiKeyResponse> getApiKeyAsync(GetApiKeyRequest request, RequestOptions options) { 
    // The read is sent now and cached.
    Single<GetApiKeyResponse> ret = rxGetApiKeyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Get one or more API Keys information.
   * @param request the request to get one or more API key information
   * @param options the request options
   */
  public Single<GetApiKeyResponse> rxGetApiKeyAsync(GetApiKeyRequest request, RequestOptions options) { 
    // Each subscription re-reads the API key information.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getApiKeyAsync(request, options, handler);
    });
  }

  /**
   * Invalidate API Key.
   * @param request the request to invalidate API key
   * @param options the request options
   */
  public Single<InvalidateApiKeyResponse> invalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options) { 
    // The invalidation is sent once, immediately. Subscribers share its response.
    Single<InvalidateApiKeyResponse> ret = rxInvalidateApiKeyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Invalidate API Key.
   * @param request the request to invalidate API key
   * @param options the request options
   */
  public Single<InvalidateApiKeyResponse> rxInvalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options) { 
    // Each subscription sends the invalidation again.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.invalidateApiKeyAsync(request, options, handler);
    });
  }

  /**
   * Exchange an incoming X509Certificate chain for an Elasticsearch access token
   * @param delegatePkiAuthenticationRequest the request to delegate PKI authentication
   * @param options the request options
   */
  public Single<DelegatePkiAuthenticationResponse> delegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest delegatePkiAuthenticationRequest, RequestOptions options) { 
    // The exchange runs once, at call time. All subscribers receive the same token response.
    Single<DelegatePkiAuthenticationResponse> ret = rxDelegatePkiAuthenticationAsync(delegatePkiAuthenticationRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());    return ret; 
  }

  /**
   * Exchange an incoming X509Certificate chain for an Elasticsearch access token
   * @param delegatePkiAuthenticationRequest the request to delegate PKI authentication
   * @param options the request options
   */
  public Single<DelegatePkiAuthenticationResponse> rxDelegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest delegatePkiAuthenticationRequest, RequestOptions options) { 
    // Each subscription performs a new exchange and yields a new response.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.delegatePkiAuthenticationAsync(delegatePkiAuthenticationRequest, options, handler);
    });
  }


   public static  SecurityClient newInstance(io.quaralin.elasticsearch.client.SecurityClient arg) {
     // This maps null to null instead of wrapping it, so a missing core client stays visibly
     // missing. Any non-null argument gets a fresh wrapper each call; such wrappers are equal by
     // delegate but not identical.
     return arg != null ? new SecurityClient(arg) : null;
   }
}
