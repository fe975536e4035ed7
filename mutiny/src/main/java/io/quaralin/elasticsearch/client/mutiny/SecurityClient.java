/*
 * Adapts a callback-style security client into Mutiny form. Each operation passes a request and
 * RequestOptions (or options alone) to the wrapped delegate together with a completion handler,
 * and offers the outcome in three ways. The Uni variant bridges that handler through
 * AsyncResultUni, so the delegate call runs once per subscription. The AndAwait variant subscribes
 * and blocks the calling thread with no time limit, and the AndForget variant subscribes at once
 * and drops the result. The only instance state is the final delegate, and text, equality and
 * hashing all forward to it.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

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
 * The annotation names the callback-style client type this class wraps, which is the same type
 * held in delegate and returned by getDelegate.
 */
@MutinyGen(io.quaralin.elasticsearch.client.SecurityClient.class)
public class SecurityClient {

  /**
   * Conversion pair for code that handles wrappers generically. The first function casts a raw
   * object to the callback client and wraps it, and the second unwraps a wrapper back to its
   * delegate, so wrapping then unwrapping gives back the same object. A raw object of any other
   * type fails the cast with ClassCastException.
   */
  public static final TypeArg<SecurityClient> __TYPE_ARG = new TypeArg<>(
    obj -> new SecurityClient((io.quaralin.elasticsearch.client.SecurityClient) obj),
    SecurityClient::getDelegate
  );

  /**
   * Every operation below forwards to this one instance; being final, a wrapper stays bound to the
   * same client for its whole life.
   */
  private final io.quaralin.elasticsearch.client.SecurityClient delegate;

  /**
   * Stores the given client as is, without a null check; newInstance is the entry point that maps
   * null to null instead of wrapping it.
   */
  public SecurityClient(io.quaralin.elasticsearch.client.SecurityClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Casts an untyped object, so passing anything other than the callback client throws
   * ClassCastException here rather than on a later call.
   */
  public SecurityClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.SecurityClient) delegate;
  }

  /**
   * Package-private and leaves delegate null, so only code in this package can build an instance
   * this way.
   */
  SecurityClient() {
    this.delegate = null;
  }

  /**
   * Returns the wrapped instance itself; the unwrapping half of __TYPE_ARG relies on this.
   */
  public io.quaralin.elasticsearch.client.SecurityClient getDelegate() {
    return delegate;
  }

  @Override
  public String toString() {
    // The text form is the delegate's, so a wrapper prints the same as the client it wraps.
    return delegate.toString();
  }

  /**
   * Two wrappers are equal when they have the same class and equal delegates, so separate wrappers
   * built around one client compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class check, rather than instanceof, keeps a subclass instance from comparing equal
    // to this class and so keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecurityClient that = (SecurityClient) o;
    return delegate.equals(that.delegate);
  }

  @Override
  public int hashCode() {
    // Hashes the delegate so the hash agrees with equals, which also compares delegates.
    return delegate.hashCode();
  }
  /**
   * AsyncResultUni.toUni hands its handler to the delegate's callback method. When the delegate
   * completes that handler, a success is emitted as the GetUsersResponse and a failure becomes the
   * Uni's failure. Nothing is sent until the Uni is subscribed, and each new subscription calls
   * the delegate again.
   */
  public Uni<GetUsersResponse> getUsersAsync(GetUsersRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getUsersAsync(request, options, handler);
    });
  }

  /**
   * Subscribes to getUsersAsync and blocks the calling thread until it ends, with no timeout; a
   * failed request is thrown from this call rather than returned.
   */
  public GetUsersResponse getUsersAsyncAndAwait(GetUsersRequest request, RequestOptions options) { 
    return getUsersAsync(request, options).await().indefinitely();
  }

  /**
   * Subscribes at once and discards the response through a no-op consumer, so the caller keeps no
   * handle for learning when or how the call ended.
   */
  public void getUsersAsyncAndForget(GetUsersRequest request, RequestOptions options) { 
    getUsersAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Uses the same bridge as getUsersAsync: request and options pass unchanged to the delegate, and
   * the handler's success value is emitted as the PutUserResponse.
   */
  public Uni<PutUserResponse> putUserAsync(PutUserRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.putUserAsync(request, options, handler);
    });
  }

  /**
   * Each call subscribes to a fresh Uni, so calling this twice sends the put twice.
   */
  public PutUserResponse putUserAsyncAndAwait(PutUserRequest request, RequestOptions options) { 
    return putUserAsync(request, options).await().indefinitely();
  }

  /**
   * The put is started immediately, but its response is thrown away.
   */
  public void putUserAsyncAndForget(PutUserRequest request, RequestOptions options) { 
    putUserAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Building this Uni deletes nothing. The delete reaches the delegate only on subscription, and
   * resubscribing repeats it.
   */
  public Uni<DeleteUserResponse> deleteUserAsync(DeleteUserRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.deleteUserAsync(request, options, handler);
    });
  }

  /**
   * Blocks until the delete completes or fails, with no upper bound on the wait.
   */
  public DeleteUserResponse deleteUserAsyncAndAwait(DeleteUserRequest request, RequestOptions options) { 
    return deleteUserAsync(request, options).await().indefinitely();
  }

  public void deleteUserAsyncAndForget(DeleteUserRequest request, RequestOptions options) { 
    deleteUserAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Wraps the delegate's role-mapping put; the emitted value is whatever the delegate's handler
   * completes with.
   */
  public Uni<PutRoleMappingResponse> putRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.putRoleMappingAsync(request, options, handler);
    });
  }

  /**
   * Blocking form of putRoleMappingAsync; it returns only after the handler has been completed.
   */
  public PutRoleMappingResponse putRoleMappingAsyncAndAwait(PutRoleMappingRequest request, RequestOptions options) { 
    return putRoleMappingAsync(request, options).await().indefinitely();
  }

  public void putRoleMappingAsyncAndForget(PutRoleMappingRequest request, RequestOptions options) { 
    putRoleMappingAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the lookup request and options to the delegate and emits its GetRoleMappingsResponse
   * to each subscriber.
   */
  public Uni<GetRoleMappingsResponse> getRoleMappingsAsync(GetRoleMappingsRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getRoleMappingsAsync(request, options, handler);
    });
  }

  public GetRoleMappingsResponse getRoleMappingsAsyncAndAwait(GetRoleMappingsRequest request, RequestOptions options) { 
    return getRoleMappingsAsync(request, options).await().indefinitely();
  }

  /**
   * Runs the lookup for its side effects only, since the mappings it returns are discarded.
   */
  public void getRoleMappingsAsyncAndForget(GetRoleMappingsRequest request, RequestOptions options) { 
    getRoleMappingsAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Emits a Boolean rather than a response object, because the delegate completes its handler with
   * a Boolean for this call.
   */
  public Uni<Boolean> enableUserAsync(EnableUserRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.enableUserAsync(request, options, handler);
    });
  }

  /**
   * Returns the boxed Boolean from the delegate; assigning it to a primitive boolean throws
   * NullPointerException if the handler succeeded with null.
   */
  public Boolean enableUserAsyncAndAwait(EnableUserRequest request, RequestOptions options) { 
    return enableUserAsync(request, options).await().indefinitely();
  }

  public void enableUserAsyncAndForget(EnableUserRequest request, RequestOptions options) { 
    enableUserAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Mirrors enableUserAsync with a DisableUserRequest and also yields a Boolean.
   */
  public Uni<Boolean> disableUserAsync(DisableUserRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.disableUserAsync(request, options, handler);
    });
  }

  public Boolean disableUserAsyncAndAwait(DisableUserRequest request, RequestOptions options) { 
    return disableUserAsync(request, options).await().indefinitely();
  }

  public void disableUserAsyncAndForget(DisableUserRequest request, RequestOptions options) { 
    disableUserAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Takes no request object, so only the options and the handler reach the delegate.
   */
  public Uni<AuthenticateResponse> authenticateAsync(RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.authenticateAsync(options, handler);
    });
  }

  /**
   * Blocks until the delegate reports the authentication result or a failure.
   */
  public AuthenticateResponse authenticateAsyncAndAwait(RequestOptions options) { 
    return authenticateAsync(options).await().indefinitely();
  }

  public void authenticateAsyncAndForget(RequestOptions options) { 
    authenticateAsync(options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the privilege check and emits the delegate's HasPrivilegesResponse unchanged.
   */
  public Uni<HasPrivilegesResponse> hasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.hasPrivilegesAsync(request, options, handler);
    });
  }

  public HasPrivilegesResponse hasPrivilegesAsyncAndAwait(HasPrivilegesRequest request, RequestOptions options) { 
    return hasPrivilegesAsync(request, options).await().indefinitely();
  }

  public void hasPrivilegesAsyncAndForget(HasPrivilegesRequest request, RequestOptions options) { 
    hasPrivilegesAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Like authenticateAsync, this passes only options, because the delegate method takes no request
   * here.
   */
  public Uni<GetUserPrivilegesResponse> getUserPrivilegesAsync(RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getUserPrivilegesAsync(options, handler);
    });
  }

  /**
   * Blocking form; every call issues a new request because nothing here caches the previous
   * response.
   */
  public GetUserPrivilegesResponse getUserPrivilegesAsyncAndAwait(RequestOptions options) { 
    return getUserPrivilegesAsync(options).await().indefinitely();
  }

  public void getUserPrivilegesAsyncAndForget(RequestOptions options) { 
    getUserPrivilegesAsync(options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Passes the realm-cache request through and emits the delegate's ClearRealmCacheResponse.
   */
  public Uni<ClearRealmCacheResponse> clearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.clearRealmCacheAsync(request, options, handler);
    });
  }

  public ClearRealmCacheResponse clearRealmCacheAsyncAndAwait(ClearRealmCacheRequest request, RequestOptions options) { 
    return clearRealmCacheAsync(request, options).await().indefinitely();
  }

  public void clearRealmCacheAsyncAndForget(ClearRealmCacheRequest request, RequestOptions options) { 
    clearRealmCacheAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Passes the roles-cache request through; as with the other cache calls, the work starts only on
   * subscription.
   */
  public Uni<ClearRolesCacheResponse> clearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.clearRolesCacheAsync(request, options, handler);
    });
  }

  public ClearRolesCacheResponse clearRolesCacheAsyncAndAwait(ClearRolesCacheRequest request, RequestOptions options) { 
    return clearRolesCacheAsync(request, options).await().indefinitely();
  }

  public void clearRolesCacheAsyncAndForget(ClearRolesCacheRequest request, RequestOptions options) { 
    clearRolesCacheAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Same pattern for the privileges cache, emitting ClearPrivilegesCacheResponse.
   */
  public Uni<ClearPrivilegesCacheResponse> clearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.clearPrivilegesCacheAsync(request, options, handler);
    });
  }

  public ClearPrivilegesCacheResponse clearPrivilegesCacheAsyncAndAwait(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    return clearPrivilegesCacheAsync(request, options).await().indefinitely();
  }

  /**
   * Starts the privileges-cache clear without waiting, and the response is dropped.
   */
  public void clearPrivilegesCacheAsyncAndForget(ClearPrivilegesCacheRequest request, RequestOptions options) { 
    clearPrivilegesCacheAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Unlike the other cache calls, the emitted type is ClearSecurityCacheResponse rather than a
   * type named after the request; it is whatever the delegate's handler completes with.
   */
  public Uni<ClearSecurityCacheResponse> clearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.clearApiKeyCacheAsync(request, options, handler);
    });
  }

  /**
   * The declared return type follows the Uni's ClearSecurityCacheResponse, not the request's name.
   */
  public ClearSecurityCacheResponse clearApiKeyCacheAsyncAndAwait(ClearApiKeyCacheRequest request, RequestOptions options) { 
    return clearApiKeyCacheAsync(request, options).await().indefinitely();
  }

  public void clearApiKeyCacheAsyncAndForget(ClearApiKeyCacheRequest request, RequestOptions options) { 
    clearApiKeyCacheAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Another options-only call; the delegate is handed just the options and the handler.
   */
  public Uni<GetSslCertificatesResponse> getSslCertificatesAsync(RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getSslCertificatesAsync(options, handler);
    });
  }

  public GetSslCertificatesResponse getSslCertificatesAsyncAndAwait(RequestOptions options) { 
    return getSslCertificatesAsync(options).await().indefinitely();
  }

  public void getSslCertificatesAsyncAndForget(RequestOptions options) { 
    getSslCertificatesAsync(options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Like enableUserAsync, this emits a Boolean rather than a response object.
   */
  public Uni<Boolean> changePasswordAsync(ChangePasswordRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.changePasswordAsync(request, options, handler);
    });
  }

  /**
   * Blocks until the delegate reports the Boolean outcome; a failure is thrown rather than
   * returned as false.
   */
  public Boolean changePasswordAsyncAndAwait(ChangePasswordRequest request, RequestOptions options) { 
    return changePasswordAsync(request, options).await().indefinitely();
  }

  public void changePasswordAsyncAndForget(ChangePasswordRequest request, RequestOptions options) { 
    changePasswordAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the roles lookup and emits the GetRolesResponse to each subscriber separately.
   */
  public Uni<GetRolesResponse> getRolesAsync(GetRolesRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getRolesAsync(request, options, handler);
    });
  }

  public GetRolesResponse getRolesAsyncAndAwait(GetRolesRequest request, RequestOptions options) { 
    return getRolesAsync(request, options).await().indefinitely();
  }

  public void getRolesAsyncAndForget(GetRolesRequest request, RequestOptions options) { 
    getRolesAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the role put and emits the delegate's PutRoleResponse.
   */
  public Uni<PutRoleResponse> putRoleAsync(PutRoleRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.putRoleAsync(request, options, handler);
    });
  }

  /**
   * Blocking form of putRoleAsync; it waits without a timeout.
   */
  public PutRoleResponse putRoleAsyncAndAwait(PutRoleRequest request, RequestOptions options) { 
    return putRoleAsync(request, options).await().indefinitely();
  }

  public void putRoleAsyncAndForget(PutRoleRequest request, RequestOptions options) { 
    putRoleAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the role-mapping delete; resubscribing to the same Uni sends the delete again.
   */
  public Uni<DeleteRoleMappingResponse> deleteRoleMappingAsync(DeleteRoleMappingRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.deleteRoleMappingAsync(request, options, handler);
    });
  }

  public DeleteRoleMappingResponse deleteRoleMappingAsyncAndAwait(DeleteRoleMappingRequest request, RequestOptions options) { 
    return deleteRoleMappingAsync(request, options).await().indefinitely();
  }

  public void deleteRoleMappingAsyncAndForget(DeleteRoleMappingRequest request, RequestOptions options) { 
    deleteRoleMappingAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the role delete with the same lazy, once-per-subscription behaviour.
   */
  public Uni<DeleteRoleResponse> deleteRoleAsync(DeleteRoleRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.deleteRoleAsync(request, options, handler);
    });
  }

  public DeleteRoleResponse deleteRoleAsyncAndAwait(DeleteRoleRequest request, RequestOptions options) { 
    return deleteRoleAsync(request, options).await().indefinitely();
  }

  /**
   * Sends the delete and ignores its response, including whatever the response reports about the
   * outcome.
   */
  public void deleteRoleAsyncAndForget(DeleteRoleRequest request, RequestOptions options) { 
    deleteRoleAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * The CreateTokenResponse reaches only subscribers of this Uni, so the AndForget form loses it.
   */
  public Uni<CreateTokenResponse> createTokenAsync(CreateTokenRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.createTokenAsync(request, options, handler);
    });
  }

  /**
   * Blocks until the token response arrives, then returns it directly.
   */
  public CreateTokenResponse createTokenAsyncAndAwait(CreateTokenRequest request, RequestOptions options) { 
    return createTokenAsync(request, options).await().indefinitely();
  }

  /**
   * The created token's response is discarded, so the caller cannot read anything it contains.
   */
  public void createTokenAsyncAndForget(CreateTokenRequest request, RequestOptions options) { 
    createTokenAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the invalidation request and emits the delegate's InvalidateTokenResponse.
   */
  public Uni<InvalidateTokenResponse> invalidateTokenAsync(InvalidateTokenRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.invalidateTokenAsync(request, options, handler);
    });
  }

  public InvalidateTokenResponse invalidateTokenAsyncAndAwait(InvalidateTokenRequest request, RequestOptions options) { 
    return invalidateTokenAsync(request, options).await().indefinitely();
  }

  public void invalidateTokenAsyncAndForget(InvalidateTokenRequest request, RequestOptions options) { 
    invalidateTokenAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Options-only call, like authenticateAsync; the delegate is handed just the options and the
   * handler.
   */
  public Uni<GetBuiltinPrivilegesResponse> getBuiltinPrivilegesAsync(RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getBuiltinPrivilegesAsync(options, handler);
    });
  }

  public GetBuiltinPrivilegesResponse getBuiltinPrivilegesAsyncAndAwait(RequestOptions options) { 
    return getBuiltinPrivilegesAsync(options).await().indefinitely();
  }

  public void getBuiltinPrivilegesAsyncAndForget(RequestOptions options) { 
    getBuiltinPrivilegesAsync(options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the privileges lookup and emits GetPrivilegesResponse.
   */
  public Uni<GetPrivilegesResponse> getPrivilegesAsync(GetPrivilegesRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getPrivilegesAsync(request, options, handler);
    });
  }

  public GetPrivilegesResponse getPrivilegesAsyncAndAwait(GetPrivilegesRequest request, RequestOptions options) { 
    return getPrivilegesAsync(request, options).await().indefinitely();
  }

  public void getPrivilegesAsyncAndForget(GetPrivilegesRequest request, RequestOptions options) { 
    getPrivilegesAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the privileges put and emits PutPrivilegesResponse on success.
   */
  public Uni<PutPrivilegesResponse> putPrivilegesAsync(PutPrivilegesRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.putPrivilegesAsync(request, options, handler);
    });
  }

  /**
   * Blocking form of putPrivilegesAsync, with no time limit on the wait.
   */
  public PutPrivilegesResponse putPrivilegesAsyncAndAwait(PutPrivilegesRequest request, RequestOptions options) { 
    return putPrivilegesAsync(request, options).await().indefinitely();
  }

  public void putPrivilegesAsyncAndForget(PutPrivilegesRequest request, RequestOptions options) { 
    putPrivilegesAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the privileges delete; it runs once for each subscription.
   */
  public Uni<DeletePrivilegesResponse> deletePrivilegesAsync(DeletePrivilegesRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.deletePrivilegesAsync(request, options, handler);
    });
  }

  public DeletePrivilegesResponse deletePrivilegesAsyncAndAwait(DeletePrivilegesRequest request, RequestOptions options) { 
    return deletePrivilegesAsync(request, options).await().indefinitely();
  }

  public void deletePrivilegesAsyncAndForget(DeletePrivilegesRequest request, RequestOptions options) { 
    deletePrivilegesAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * The CreateApiKeyResponse is emitted only to subscribers.
   */
  public Uni<CreateApiKeyResponse> createApiKeyAsync(CreateApiKeyRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.createApiKeyAsync(request, options, handler);
    });
  }

  public CreateApiKeyResponse createApiKeyAsyncAndAwait(CreateApiKeyRequest request, RequestOptions options) { 
    return createApiKeyAsync(request, options).await().indefinitely();
  }

  /**
   * Dropping the response means whatever the CreateApiKeyResponse carries is lost to the caller.
   */
  public void createApiKeyAsyncAndForget(CreateApiKeyRequest request, RequestOptions options) { 
    createApiKeyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the API key lookup and emits the delegate's GetApiKeyResponse.
   */
  public Uni<GetApiKeyResponse> getApiKeyAsync(GetApiKeyRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.getApiKeyAsync(request, options, handler);
    });
  }

  public GetApiKeyResponse getApiKeyAsyncAndAwait(GetApiKeyRequest request, RequestOptions options) { 
    return getApiKeyAsync(request, options).await().indefinitely();
  }

  public void getApiKeyAsyncAndForget(GetApiKeyRequest request, RequestOptions options) { 
    getApiKeyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the API key invalidation; subscribing twice invalidates twice.
   */
  public Uni<InvalidateApiKeyResponse> invalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.invalidateApiKeyAsync(request, options, handler);
    });
  }

  public InvalidateApiKeyResponse invalidateApiKeyAsyncAndAwait(InvalidateApiKeyRequest request, RequestOptions options) { 
    return invalidateApiKeyAsync(request, options).await().indefinitely();
  }

  public void invalidateApiKeyAsyncAndForget(InvalidateApiKeyRequest request, RequestOptions options) { 
    invalidateApiKeyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Forwards the delegation request and emits DelegatePkiAuthenticationResponse when the delegate
   * completes the handler.
   */
  public Uni<DelegatePkiAuthenticationResponse> delegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest request, RequestOptions options) { 
    return AsyncResultUni.toUni(handler -> {
      delegate.delegatePkiAuthenticationAsync(request, options, handler);
    });
  }

  /**
   * Blocks the calling thread until the delegated authentication returns a response or fails.
   */
  public DelegatePkiAuthenticationResponse delegatePkiAuthenticationAsyncAndAwait(DelegatePkiAuthenticationRequest request, RequestOptions options) { 
    return delegatePkiAuthenticationAsync(request, options).await().indefinitely();
  }

  /**
   * Starts the delegated authentication and discards its response.
   */
  public void delegatePkiAuthenticationAsyncAndForget(DelegatePkiAuthenticationRequest request, RequestOptions options) { 
    delegatePkiAuthenticationAsync(request, options).subscribe().with(UniHelper.NOOP);
  }


  /**
   * Maps null to null instead of wrapping it, so an absent client passes straight through. A
   * non-null argument gets a new wrapper on every call, and that wrapper still equals any other
   * wrapper around the same client.
   */
  public static SecurityClient newInstance(io.quaralin.elasticsearch.client.SecurityClient arg) {
    return arg != null ? new SecurityClient(arg) : null;
  }

}
