/*
 * Adapts a callback-based security client to RxJava by wrapping one delegate instance and
 * forwarding every operation to it. Each operation comes in three forms: one that passes a
 * caller's handler straight to the delegate, one that installs a handler that does nothing, and
 * one prefixed "rx" that returns a Single. The rx and no-handler forms both route through the
 * handler form, so forwarding to the delegate happens in one place per operation. The wrapper
 * keeps no state besides the delegate, and identity methods (equals, hashCode, toString) all defer
 * to it.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.reactivex.Single;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.lang.rx.RxGen;
import io.vertx.lang.rx.TypeArg;
import io.vertx.reactivex.impl.AsyncResultSingle;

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
 * A vert.x ES security client
 * <p/>
 * <p> NOTE: This class has been automatically generated from the {@link io.quaralin.elasticsearch.client.SecurityClient original} non RX-ified interface using Vert.x codegen.
 */

@RxGen(io.quaralin.elasticsearch.client.SecurityClient.class)
public class SecurityClient {

  /**
   * Defers to the delegate, so two wrappers around the same delegate print identically; a null
   * delegate makes this throw NullPointerException.
   */
  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits, null gives false, and getClass comparison means an
    // instance of a subclass never equals a plain instance even when both wrap the same delegate.
    if (this == o) { return true; } if (o == null || getClass() != o.getClass()) { return false; }
    SecurityClient that = (SecurityClient) o;
    // Equality is that of the wrapped delegates, so two wrappers built separately around one
    // delegate compare equal.
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    // Taking the hash from the delegate keeps hashCode consistent with equals, so separately built
    // wrappers over one delegate behave as one key in hash-based collections.
    return delegate.hashCode();
  }

  /**
   * Pairs a wrap function with an unwrap function for use by the vert.x rx machinery: the first
   * casts a raw object to the delegate type and wraps it (a wrong type throws ClassCastException),
   * the second returns the wrapped delegate via getDelegate.
   */
  public static final TypeArg<SecurityClient> __TYPE_ARG = new TypeArg<>(    obj -> new SecurityClient((io.quaralin.elasticsearch.client.SecurityClient) obj),
    SecurityClient::getDelegate
  );

  /**
   * Set once at construction and never reassigned; every operation below forwards to it, and
   * nothing here checks it for null.
   */
  private final io.quaralin.elasticsearch.client.SecurityClient delegate;
  
  /**
   * No null check is made, so a null delegate only fails later, at the first operation or at
   * toString, equals or hashCode.
   */
  public SecurityClient(io.quaralin.elasticsearch.client.SecurityClient delegate) {
    this.delegate = delegate;
  }

  /**
   * The cast runs here, so a non-matching object throws ClassCastException at construction instead
   * of at the first call; null passes the cast unchanged.
   */
  public SecurityClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.SecurityClient)delegate;
  }

  /**
   * Returns the wrapped instance itself, so calls made on it bypass this wrapper but act on the
   * same underlying client.
   */
  public io.quaralin.elasticsearch.client.SecurityClient getDelegate() {
    return delegate;
  }
  /**
   * Passes the request, options and listener through unchanged; when and on which thread the
   * listener runs is decided entirely by the delegate.
   */
  public void getUsersAsync(GetUsersRequest getUsersRequest, RequestOptions options, Handler<AsyncResult<GetUsersResponse>> listener) { 
    delegate.getUsersAsync(getUsersRequest, options, listener);
  }

  /**
   * Supplies a no-op handler, so the request is still sent but the response and any failure are
   * discarded without notice; useful only when the side effect matters and not the outcome.
   */
  public void getUsersAsync(GetUsersRequest getUsersRequest, RequestOptions options) { 
    getUsersAsync(getUsersRequest, options, ar -> { });
  }

  /**
   * Nothing is sent when this method returns; the request goes out only when the returned Single
   * is subscribed.
   */
  public Single<GetUsersResponse> rxGetUsersAsync(GetUsersRequest getUsersRequest, RequestOptions options) { 
    // toSingle hands in a handler that completes the Single: a succeeded AsyncResult becomes
    // onSuccess with its result, a failed one becomes onError with its cause. Each subscription
    // runs this lambda again, so subscribing twice, or resubscribing through retry, sends the
    // request twice.
    return AsyncResultSingle.toSingle($handler -> {
      // Calls the handler overload rather than the delegate directly, keeping all forwarding in
      // that one method.
      getUsersAsync(getUsersRequest, options, $handler);
    });
  }

  /**
   * Same three-form pattern as the user lookup above: handler form forwards, no-handler form
   * discards, rx form defers until subscription.
   */
  public void putUserAsync(PutUserRequest putUserRequest, RequestOptions options, Handler<AsyncResult<PutUserResponse>> listener) { 
    delegate.putUserAsync(putUserRequest, options, listener);
  }

  public void putUserAsync(PutUserRequest putUserRequest, RequestOptions options) { 
    putUserAsync(putUserRequest, options, ar -> { });
  }

  /**
   * Each subscription issues a fresh put request, so repeated subscriptions repeat the write.
   */
  public Single<PutUserResponse> rxPutUserAsync(PutUserRequest putUserRequest, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      putUserAsync(putUserRequest, options, $handler);
    });
  }

  /**
   * Forwards the delete request and listener unchanged to the delegate.
   */
  public void deleteUserAsync(DeleteUserRequest deleteUserRequest, RequestOptions options, Handler<AsyncResult<DeleteUserResponse>> listener) { 
    delegate.deleteUserAsync(deleteUserRequest, options, listener);
  }

  public void deleteUserAsync(DeleteUserRequest deleteUserRequest, RequestOptions options) { 
    deleteUserAsync(deleteUserRequest, options, ar -> { });
  }

  /**
   * Deletion runs once per subscription; a second subscription sends a second delete request.
   */
  public Single<DeleteUserResponse> rxDeleteUserAsync(DeleteUserRequest deleteUserRequest, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      deleteUserAsync(deleteUserRequest, options, $handler);
    });
  }

  /**
   * Handler form for storing a role mapping; the request object is passed through without
   * inspection.
   */
  public void putRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options, Handler<AsyncResult<PutRoleMappingResponse>> listener) { 
    delegate.putRoleMappingAsync(request, options, listener);
  }

  public void putRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options) { 
    putRoleMappingAsync(request, options, ar -> { });
  }

  /**
   * The mapping write is sent only on subscription, once per subscriber.
   */
  public Single<PutRoleMappingResponse> rxPutRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      putRoleMappingAsync(request, options, $handler);
    });
  }

  /**
   * Handler form for reading role mappings; the listener receives whatever the delegate completes
   * it with.
   */
  public void getRoleMappingsAsync(GetRoleMappingsRequest request, RequestOptions options, Handler<AsyncResult<GetRoleMappingsResponse>> listener) { 
    delegate.getRoleMappingsAsync(request, options, listener);
  }

  public void getRoleMappingsAsync(GetRoleMappingsRequest request, RequestOptions options) { 
    getRoleMappingsAsync(request, options, ar -> { });
  }

  /**
   * Lazily fetches role mappings, one request per subscription.
   */
  public Single<GetRoleMappingsResponse> rxGetRoleMappingsAsync(GetRoleMappingsRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getRoleMappingsAsync(request, options, $handler);
    });
  }

  /**
   * Unlike most operations here, the result type is a plain Boolean rather than a response object.
   */
  public void enableUserAsync(EnableUserRequest enableUserRequest, RequestOptions options, Handler<AsyncResult<Boolean>> listener) { 
    delegate.enableUserAsync(enableUserRequest, options, listener);
  }

  public void enableUserAsync(EnableUserRequest enableUserRequest, RequestOptions options) { 
    enableUserAsync(enableUserRequest, options, ar -> { });
  }

  /**
   * Emits the Boolean the delegate reports; a failed call surfaces as onError, not as false.
   */
  public Single<Boolean> rxEnableUserAsync(EnableUserRequest enableUserRequest, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      enableUserAsync(enableUserRequest, options, $handler);
    });
  }

  /**
   * Also completes with a Boolean, mirroring enableUserAsync.
   */
  public void disableUserAsync(DisableUserRequest disableUserRequest, RequestOptions options, Handler<AsyncResult<Boolean>> listener) { 
    delegate.disableUserAsync(disableUserRequest, options, listener);
  }

  public void disableUserAsync(DisableUserRequest disableUserRequest, RequestOptions options) { 
    disableUserAsync(disableUserRequest, options, ar -> { });
  }

  /**
   * As with the enable form, a failure reaches subscribers through onError rather than a false
   * value.
   */
  public Single<Boolean> rxDisableUserAsync(DisableUserRequest disableUserRequest, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      disableUserAsync(disableUserRequest, options, $handler);
    });
  }

  /**
   * Takes no request object, so only the options and listener reach the delegate.
   */
  public void authenticateAsync(RequestOptions options, Handler<AsyncResult<AuthenticateResponse>> listener) { 
    delegate.authenticateAsync(options, listener);
  }

  /**
   * Discards the authentication response, so the caller learns nothing about the outcome.
   */
  public void authenticateAsync(RequestOptions options) { 
    authenticateAsync(options, ar -> { });
  }

  /**
   * Lazily requests the authentication result; the Single carries the response on success.
   */
  public Single<AuthenticateResponse> rxAuthenticateAsync(RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      authenticateAsync(options, $handler);
    });
  }

  /**
   * Forwards the privilege check unchanged; the answer arrives in the response passed to the
   * listener.
   */
  public void hasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<HasPrivilegesResponse>> listener) { 
    delegate.hasPrivilegesAsync(request, options, listener);
  }

  public void hasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options) { 
    hasPrivilegesAsync(request, options, ar -> { });
  }

  /**
   * The privilege check is performed per subscription, so results are not cached between
   * subscribers.
   */
  public Single<HasPrivilegesResponse> rxHasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      hasPrivilegesAsync(request, options, $handler);
    });
  }

  /**
   * Another options-only call with no request object.
   */
  public void getUserPrivilegesAsync(RequestOptions options, Handler<AsyncResult<GetUserPrivilegesResponse>> listener) { 
    delegate.getUserPrivilegesAsync(options, listener);
  }

  public void getUserPrivilegesAsync(RequestOptions options) { 
    getUserPrivilegesAsync(options, ar -> { });
  }

  /**
   * Each subscription fetches the current user's privileges again.
   */
  public Single<GetUserPrivilegesResponse> rxGetUserPrivilegesAsync(RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getUserPrivilegesAsync(options, $handler);
    });
  }

  /**
   * Handler form for clearing realm caches; the request selects what to clear.
   */
  public void clearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearRealmCacheResponse>> listener) { 
    delegate.clearRealmCacheAsync(request, options, listener);
  }

  /**
   * Fires the cache clear and drops its response, including any failure.
   */
  public void clearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options) { 
    clearRealmCacheAsync(request, options, ar -> { });
  }

  public Single<ClearRealmCacheResponse> rxClearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      clearRealmCacheAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the roles cache clear request unchanged.
   */
  public void clearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearRolesCacheResponse>> listener) { 
    delegate.clearRolesCacheAsync(request, options, listener);
  }

  public void clearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options) { 
    clearRolesCacheAsync(request, options, ar -> { });
  }

  /**
   * Clears role caches once per subscription; resubscribing repeats the clear.
   */
  public Single<ClearRolesCacheResponse> rxClearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      clearRolesCacheAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the privileges cache clear request unchanged.
   */
  public void clearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearPrivilegesCacheResponse>> listener) { 
    delegate.clearPrivilegesCacheAsync(request, options, listener);
  }

  public void clearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    clearPrivilegesCacheAsync(request, options, ar -> { });
  }

  /**
   * Lazily runs the privileges cache clear, once per subscriber.
   */
  public Single<ClearPrivilegesCacheResponse> rxClearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      clearPrivilegesCacheAsync(request, options, $handler);
    });
  }

  /**
   * The completion type is ClearSecurityCacheResponse rather than a type named after API keys, so
   * listeners must be typed to it.
   */
  public void clearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearSecurityCacheResponse>> listener) { 
    delegate.clearApiKeyCacheAsync(request, options, listener);
  }

  public void clearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options) { 
    clearApiKeyCacheAsync(request, options, ar -> { });
  }

  /**
   * The Single is typed ClearSecurityCacheResponse to match the handler form.
   */
  public Single<ClearSecurityCacheResponse> rxClearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      clearApiKeyCacheAsync(request, options, $handler);
    });
  }

  /**
   * Options-only call; no request object is needed to fetch certificates.
   */
  public void getSslCertificatesAsync(RequestOptions options, Handler<AsyncResult<GetSslCertificatesResponse>> listener) { 
    delegate.getSslCertificatesAsync(options, listener);
  }

  public void getSslCertificatesAsync(RequestOptions options) { 
    getSslCertificatesAsync(options, ar -> { });
  }

  /**
   * Fetches certificate information again on every subscription.
   */
  public Single<GetSslCertificatesResponse> rxGetSslCertificatesAsync(RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getSslCertificatesAsync(options, $handler);
    });
  }

  /**
   * Completes with a Boolean, like the enable and disable operations.
   */
  public void changePasswordAsync(ChangePasswordRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> listener) { 
    delegate.changePasswordAsync(request, options, listener);
  }

  public void changePasswordAsync(ChangePasswordRequest request, RequestOptions options) { 
    changePasswordAsync(request, options, ar -> { });
  }

  /**
   * A failed password change arrives as onError; the emitted Boolean is whatever the delegate
   * reports on success.
   */
  public Single<Boolean> rxChangePasswordAsync(ChangePasswordRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      changePasswordAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the role lookup unchanged to the delegate.
   */
  public void getRolesAsync(GetRolesRequest request, RequestOptions options, Handler<AsyncResult<GetRolesResponse>> listener) { 
    delegate.getRolesAsync(request, options, listener);
  }

  public void getRolesAsync(GetRolesRequest request, RequestOptions options) { 
    getRolesAsync(request, options, ar -> { });
  }

  /**
   * One role lookup per subscription.
   */
  public Single<GetRolesResponse> rxGetRolesAsync(GetRolesRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getRolesAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the role write unchanged to the delegate.
   */
  public void putRoleAsync(PutRoleRequest request, RequestOptions options, Handler<AsyncResult<PutRoleResponse>> listener) { 
    delegate.putRoleAsync(request, options, listener);
  }

  public void putRoleAsync(PutRoleRequest request, RequestOptions options) { 
    putRoleAsync(request, options, ar -> { });
  }

  /**
   * The role write is sent only when subscribed, and again for each further subscription.
   */
  public Single<PutRoleResponse> rxPutRoleAsync(PutRoleRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      putRoleAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the role mapping deletion unchanged.
   */
  public void deleteRoleMappingAsync(DeleteRoleMappingRequest request, RequestOptions options, Handler<AsyncResult<DeleteRoleMappingResponse>> listener) { 
    delegate.deleteRoleMappingAsync(request, options, listener);
  }

  public void deleteRoleMappingAsync(DeleteRoleMappingRequest request, RequestOptions options) { 
    deleteRoleMappingAsync(request, options, ar -> { });
  }

  /**
   * Deletes the mapping once per subscription.
   */
  public Single<DeleteRoleMappingResponse> rxDeleteRoleMappingAsync(DeleteRoleMappingRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      deleteRoleMappingAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the role deletion unchanged.
   */
  public void deleteRoleAsync(DeleteRoleRequest request, RequestOptions options, Handler<AsyncResult<DeleteRoleResponse>> listener) { 
    delegate.deleteRoleAsync(request, options, listener);
  }

  public void deleteRoleAsync(DeleteRoleRequest request, RequestOptions options) { 
    deleteRoleAsync(request, options, ar -> { });
  }

  /**
   * Deletes the role once per subscription.
   */
  public Single<DeleteRoleResponse> rxDeleteRoleAsync(DeleteRoleRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      deleteRoleAsync(request, options, $handler);
    });
  }

  /**
   * Handler form for token creation; the created token comes back only through the listener's
   * response.
   */
  public void createTokenAsync(CreateTokenRequest request, RequestOptions options, Handler<AsyncResult<CreateTokenResponse>> listener) { 
    delegate.createTokenAsync(request, options, listener);
  }

  /**
   * Because the response is discarded, any token it carries is lost to the caller.
   */
  public void createTokenAsync(CreateTokenRequest request, RequestOptions options) { 
    createTokenAsync(request, options, ar -> { });
  }

  /**
   * Each subscription creates a new token, so subscribing twice yields two separate tokens.
   */
  public Single<CreateTokenResponse> rxCreateTokenAsync(CreateTokenRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      createTokenAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the invalidation request unchanged.
   */
  public void invalidateTokenAsync(InvalidateTokenRequest request, RequestOptions options, Handler<AsyncResult<InvalidateTokenResponse>> listener) { 
    delegate.invalidateTokenAsync(request, options, listener);
  }

  public void invalidateTokenAsync(InvalidateTokenRequest request, RequestOptions options) { 
    invalidateTokenAsync(request, options, ar -> { });
  }

  /**
   * Sends the invalidation once per subscription.
   */
  public Single<InvalidateTokenResponse> rxInvalidateTokenAsync(InvalidateTokenRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      invalidateTokenAsync(request, options, $handler);
    });
  }

  /**
   * Options-only call; no request object is passed.
   */
  public void getBuiltinPrivilegesAsync(RequestOptions options, Handler<AsyncResult<GetBuiltinPrivilegesResponse>> listener) { 
    delegate.getBuiltinPrivilegesAsync(options, listener);
  }

  public void getBuiltinPrivilegesAsync(RequestOptions options) { 
    getBuiltinPrivilegesAsync(options, ar -> { });
  }

  /**
   * Fetches the built-in privileges again on every subscription.
   */
  public Single<GetBuiltinPrivilegesResponse> rxGetBuiltinPrivilegesAsync(RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getBuiltinPrivilegesAsync(options, $handler);
    });
  }

  /**
   * Forwards the privileges lookup unchanged.
   */
  public void getPrivilegesAsync(GetPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<GetPrivilegesResponse>> listener) { 
    delegate.getPrivilegesAsync(request, options, listener);
  }

  public void getPrivilegesAsync(GetPrivilegesRequest request, RequestOptions options) { 
    getPrivilegesAsync(request, options, ar -> { });
  }

  /**
   * One privileges lookup per subscription.
   */
  public Single<GetPrivilegesResponse> rxGetPrivilegesAsync(GetPrivilegesRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getPrivilegesAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the privileges write unchanged.
   */
  public void putPrivilegesAsync(PutPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<PutPrivilegesResponse>> listener) { 
    delegate.putPrivilegesAsync(request, options, listener);
  }

  public void putPrivilegesAsync(PutPrivilegesRequest request, RequestOptions options) { 
    putPrivilegesAsync(request, options, ar -> { });
  }

  /**
   * The privileges write is sent on subscription and repeated for each further subscriber.
   */
  public Single<PutPrivilegesResponse> rxPutPrivilegesAsync(PutPrivilegesRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      putPrivilegesAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the privileges deletion unchanged.
   */
  public void deletePrivilegesAsync(DeletePrivilegesRequest request, RequestOptions options, Handler<AsyncResult<DeletePrivilegesResponse>> listener) { 
    delegate.deletePrivilegesAsync(request, options, listener);
  }

  public void deletePrivilegesAsync(DeletePrivilegesRequest request, RequestOptions options) { 
    deletePrivilegesAsync(request, options, ar -> { });
  }

  /**
   * Deletes the privileges once per subscription.
   */
  public Single<DeletePrivilegesResponse> rxDeletePrivilegesAsync(DeletePrivilegesRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      deletePrivilegesAsync(request, options, $handler);
    });
  }

  /**
   * Handler form for API key creation; the created key comes back only through the listener's
   * response.
   */
  public void createApiKeyAsync(CreateApiKeyRequest request, RequestOptions options, Handler<AsyncResult<CreateApiKeyResponse>> listener) { 
    delegate.createApiKeyAsync(request, options, listener);
  }

  /**
   * The response, and any key it carries, is discarded here.
   */
  public void createApiKeyAsync(CreateApiKeyRequest request, RequestOptions options) { 
    createApiKeyAsync(request, options, ar -> { });
  }

  /**
   * Each subscription creates a separate API key, so resubscribing or retrying produces additional
   * keys.
   */
  public Single<CreateApiKeyResponse> rxCreateApiKeyAsync(CreateApiKeyRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      createApiKeyAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the API key lookup unchanged.
   */
  public void getApiKeyAsync(GetApiKeyRequest request, RequestOptions options, Handler<AsyncResult<GetApiKeyResponse>> listener) { 
    delegate.getApiKeyAsync(request, options, listener);
  }

  public void getApiKeyAsync(GetApiKeyRequest request, RequestOptions options) { 
    getApiKeyAsync(request, options, ar -> { });
  }

  /**
   * One API key lookup per subscription.
   */
  public Single<GetApiKeyResponse> rxGetApiKeyAsync(GetApiKeyRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      getApiKeyAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the API key invalidation unchanged.
   */
  public void invalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options, Handler<AsyncResult<InvalidateApiKeyResponse>> listener) { 
    delegate.invalidateApiKeyAsync(request, options, listener);
  }

  public void invalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options) { 
    invalidateApiKeyAsync(request, options, ar -> { });
  }

  /**
   * Sends the invalidation once per subscription.
   */
  public Single<InvalidateApiKeyResponse> rxInvalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      invalidateApiKeyAsync(request, options, $handler);
    });
  }

  /**
   * Forwards the delegated authentication request unchanged; its result arrives through the
   * listener.
   */
  public void delegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest request, RequestOptions options, Handler<AsyncResult<DelegatePkiAuthenticationResponse>> listener) { 
    delegate.delegatePkiAuthenticationAsync(request, options, listener);
  }

  /**
   * Discards the authentication response, so nothing from it reaches the caller.
   */
  public void delegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest request, RequestOptions options) { 
    delegatePkiAuthenticationAsync(request, options, ar -> { });
  }

  /**
   * Each subscription performs the delegated authentication again and emits its response.
   */
  public Single<DelegatePkiAuthenticationResponse> rxDelegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest request, RequestOptions options) { 
    return AsyncResultSingle.toSingle($handler -> {
      delegatePkiAuthenticationAsync(request, options, $handler);
    });
  }


  /**
   * Maps null to null rather than to a wrapper around null, so a missing delegate stays visibly
   * missing instead of failing later inside an operation.
   */
  public static SecurityClient newInstance(io.quaralin.elasticsearch.client.SecurityClient arg) {
    return arg != null ? new SecurityClient(arg) : null;
  }
}
