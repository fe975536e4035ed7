/*
 * Declares thirty security operations that SecurityClientImpl fulfils one for one, forwarding each
 * to the REST client's security() methods with a listener built by ContextListener.of for that
 * call. Most take a request, RequestOptions and a handler. Four take only RequestOptions and a
 * handler, matching REST client methods that take no request object. Every result reaches the
 * caller through the handler, never as a return value: on success an AsyncResult with the
 * response, on failure one with the exception.
 */
package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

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
 * Callback-style Vert.x client for the Elasticsearch security APIs: users, roles, role mappings, privileges, tokens, API keys and caches. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface SecurityClient {

  /**
   * Response types mirror the request names except where noted below, and each handler must be
   * typed with exactly the response class shown, since the listener is typed by it.
   */
  void getUsersAsync(GetUsersRequest request, RequestOptions options, Handler<AsyncResult<GetUsersResponse>> handler);

  void putUserAsync(PutUserRequest request, RequestOptions options, Handler<AsyncResult<PutUserResponse>> handler);

  void deleteUserAsync(DeleteUserRequest request, RequestOptions options, Handler<AsyncResult<DeleteUserResponse>> handler);

  void putRoleMappingAsync(PutRoleMappingRequest request, RequestOptions options, Handler<AsyncResult<PutRoleMappingResponse>> handler);

  void getRoleMappingsAsync(GetRoleMappingsRequest request, RequestOptions options, Handler<AsyncResult<GetRoleMappingsResponse>> handler);

  /**
   * Enabling a user, disabling a user and changing a password each complete with a Boolean rather
   * than a response object, passed through from the REST client.
   */
  void enableUserAsync(EnableUserRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler);

  void disableUserAsync(DisableUserRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler);

  /**
   * There is no request argument, so whatever identifies the caller to the cluster, such as an
   * authorization header, has to be carried in the RequestOptions.
   */
  void authenticateAsync(RequestOptions options, Handler<AsyncResult<AuthenticateResponse>> handler);

  void hasPrivilegesAsync(HasPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<HasPrivilegesResponse>> handler);

  /**
   * Like authenticateAsync, this takes only RequestOptions, so the privileges returned are those
   * of the identity the request is sent with.
   */
  void getUserPrivilegesAsync(RequestOptions options, Handler<AsyncResult<GetUserPrivilegesResponse>> handler);

  void clearRealmCacheAsync(ClearRealmCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearRealmCacheResponse>> handler);

  void clearRolesCacheAsync(ClearRolesCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearRolesCacheResponse>> handler);

  void clearPrivilegesCacheAsync(ClearPrivilegesCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearPrivilegesCacheResponse>> handler);

  /**
   * Unlike the other cache calls, the API key cache result is typed ClearSecurityCacheResponse
   * rather than a class named after its request, so its handler must use that type.
   */
  void clearApiKeyCacheAsync(ClearApiKeyCacheRequest request, RequestOptions options, Handler<AsyncResult<ClearSecurityCacheResponse>> handler);

  /**
   * Takes only RequestOptions, like authenticateAsync, because there is no request object to
   * configure.
   */
  void getSslCertificatesAsync(RequestOptions options, Handler<AsyncResult<GetSslCertificatesResponse>> handler);

  /**
   * Completes with a Boolean passed through from the REST client, like enableUserAsync and
   * disableUserAsync.
   */
  void changePasswordAsync(ChangePasswordRequest request, RequestOptions options, Handler<AsyncResult<Boolean>> handler);

  /**
   * Reading, writing and deleting roles use separate request types, and putRoleAsync and
   * deleteRoleAsync each return their own response class rather than a shared acknowledgement.
   */
  void getRolesAsync(GetRolesRequest request, RequestOptions options, Handler<AsyncResult<GetRolesResponse>> handler);

  void putRoleAsync(PutRoleRequest request, RequestOptions options, Handler<AsyncResult<PutRoleResponse>> handler);

  void deleteRoleMappingAsync(DeleteRoleMappingRequest request, RequestOptions options, Handler<AsyncResult<DeleteRoleMappingResponse>> handler);

  void deleteRoleAsync(DeleteRoleRequest request, RequestOptions options, Handler<AsyncResult<DeleteRoleResponse>> handler);

  /**
   * The token and API key calls come in create, get and invalidate groups. Each call is
   * independent, so a token or key returned by one call is used by another only if the caller
   * passes it into a new request.
   */
  void createTokenAsync(CreateTokenRequest request, RequestOptions options, Handler<AsyncResult<CreateTokenResponse>> handler);

  void invalidateTokenAsync(InvalidateTokenRequest request, RequestOptions options, Handler<AsyncResult<InvalidateTokenResponse>> handler);

  /**
   * Takes only options, like authenticateAsync, matching the REST client method that takes no
   * request.
   */
  void getBuiltinPrivilegesAsync(RequestOptions options, Handler<AsyncResult<GetBuiltinPrivilegesResponse>> handler);

  void getPrivilegesAsync(GetPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<GetPrivilegesResponse>> handler);

  void putPrivilegesAsync(PutPrivilegesRequest request, RequestOptions options, Handler<AsyncResult<PutPrivilegesResponse>> handler);

  void deletePrivilegesAsync(DeletePrivilegesRequest request, RequestOptions options, Handler<AsyncResult<DeletePrivilegesResponse>> handler);

  void createApiKeyAsync(CreateApiKeyRequest request, RequestOptions options, Handler<AsyncResult<CreateApiKeyResponse>> handler);

  void getApiKeyAsync(GetApiKeyRequest request, RequestOptions options, Handler<AsyncResult<GetApiKeyResponse>> handler);

  void invalidateApiKeyAsync(InvalidateApiKeyRequest request, RequestOptions options, Handler<AsyncResult<InvalidateApiKeyResponse>> handler);

  /**
   * This is the last of the thirty. Like every method here it returns void, so a caller that needs
   * the response must act on it inside the handler.
   */
  void delegatePkiAuthenticationAsync(DelegatePkiAuthenticationRequest request, RequestOptions options, Handler<AsyncResult<DelegatePkiAuthenticationResponse>> handler);
}
