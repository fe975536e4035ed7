package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequest;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsResponse;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.cluster.RemoteInfoRequest;
import org.elasticsearch.client.cluster.RemoteInfoResponse;
import org.elasticsearch.client.indices.ComponentTemplatesExistRequest;
import org.elasticsearch.client.indices.DeleteComponentTemplateRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesResponse;
import org.elasticsearch.client.indices.PutComponentTemplateRequest;

/**
 * A wrapper for {@link io.quaralin.elasticsearch.client.ClusterClient}
 */
@io.smallrye.mutiny.vertx.MutinyGen(io.quaralin.elasticsearch.client.ClusterClient.class)
public class ClusterClient  {

  /**
   * Converts between this wrapper and the raw delegate in both directions. The first function
   * wraps an object handed over as Object, and the second unwraps it through getDelegate. The cast
   * throws ClassCastException if the object is not a delegate ClusterClient.
   */
  public static final TypeArg<ClusterClient> __TYPE_ARG = new TypeArg<>(    obj -> new ClusterClient((io.quaralin.elasticsearch.client.ClusterClient) obj),
    ClusterClient::getDelegate
  );

  /**
   * Every public operation forwards to this instance, which is fixed at construction and never
   * replaced.
   */
  private final io.quaralin.elasticsearch.client.ClusterClient delegate;
  
  public ClusterClient(io.quaralin.elasticsearch.client.ClusterClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Accepts an untyped delegate for generic callers, so a wrong type fails here with
   * ClassCastException rather than at the first request.
   */
  public ClusterClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.ClusterClient) delegate;
  }

  /**
   * Leaves the delegate null, so toString, equals, hashCode and every request method throw
   * NullPointerException on an instance built this way.
   */
  ClusterClient() {
    this.delegate = null;
  }

  public io.quaralin.elasticsearch.client.ClusterClient getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  /**
   * Two wrappers are equal exactly when their delegates are equal, so separate wrappers around one
   * delegate compare equal. The getClass check means a subclass instance never equals an instance
   * of this class.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ClusterClient that = (ClusterClient) o;

    return delegate.equals(that.delegate);
  }

  /**
   * Hashes the delegate alone to stay consistent with equals.
   */
  public int hashCode() {
    return delegate.hashCode();
  }


  /**
   * Asynchronously updates the cluster wide specific settings using the Cluster Update Settings API.
   *
   * @param clusterUpdateSettingsRequest the request
   * @param options                      the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing
   *                                     needs to be customized
   */
  public Uni<ClusterUpdateSettingsResponse> putSettingsAsync(ClusterUpdateSettingsRequest clusterUpdateSettingsRequest, RequestOptions options) {
    // The delegate call runs only when the Uni is subscribed, and again on every subscription, so
    // subscribing twice sends the settings update twice.
    return AsyncResultUni.toUni(handler -> {
      delegate.putSettingsAsync(clusterUpdateSettingsRequest, options, handler);
    });
  }

  /**
   * Blocks the calling thread with no timeout until the response arrives. A failed request is
   * thrown here instead of returned.
   */
  public ClusterUpdateSettingsResponse putSettingsAsyncAndAwait(ClusterUpdateSettingsRequest clusterUpdateSettingsRequest, RequestOptions options) {
    return putSettingsAsync(clusterUpdateSettingsRequest, options).await().indefinitely();
  }

  /**
   * Asynchronously updates the cluster wide specific settings using the Cluster Update Settings API.
   *
   * @param clusterUpdateSettingsRequest the request
   * @param options                      the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing
   *                                     needs to be customized
   */
  public void putSettingsAsyncAndForget(ClusterUpdateSettingsRequest clusterUpdateSettingsRequest, RequestOptions options) {
     // Subscribing is what starts the request. The NOOP callback drops both the response and any
     // failure, so the caller never learns whether the update applied.
     putSettingsAsync(clusterUpdateSettingsRequest, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Asynchronously get current settings using the Cluster Get Settings API.
   *
   * @param clusterGetSettingsRequest the request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public Uni<ClusterGetSettingsResponse> getSettingsAsync(ClusterGetSettingsRequest clusterGetSettingsRequest, RequestOptions options) {
    // Nothing is sent until subscription, and each subscription sends a new request.
    return AsyncResultUni.toUni(handler -> {
      delegate.getSettingsAsync(clusterGetSettingsRequest, options, handler);
    });
  }

  public ClusterGetSettingsResponse getSettingsAsyncAndAwait(ClusterGetSettingsRequest clusterGetSettingsRequest, RequestOptions options) {
    // Waits indefinitely, so a cluster that never answers blocks this thread forever.
    return getSettingsAsync(clusterGetSettingsRequest, options).await().indefinitely();
  }

  /**
   * Asynchronously get current settings using the Cluster Get Settings API.
   *
   * @param clusterGetSettingsRequest the request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void getSettingsAsyncAndForget(ClusterGetSettingsRequest clusterGetSettingsRequest, RequestOptions options) {
     getSettingsAsync(clusterGetSettingsRequest, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Asynchronously gets the {@link ClusterHealthResponse} for the provided request.
   *
   * @param healthRequest The cluster health request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public Uni<ClusterHealthResponse> healthAsync(ClusterHealthRequest healthRequest, RequestOptions options) {
    // Each subscription issues a separate health request.
    return AsyncResultUni.toUni(handler -> {
      delegate.healthAsync(healthRequest, options, handler);
    });
  }

  public ClusterHealthResponse healthAsyncAndAwait(ClusterHealthRequest healthRequest, RequestOptions options) {
    return healthAsync(healthRequest, options).await().indefinitely();
  }

  /**
   * Asynchronously gets the {@link ClusterHealthResponse} for the provided request.
   *
   * @param healthRequest The cluster health request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void healthAsyncAndForget(ClusterHealthRequest healthRequest, RequestOptions options) {
     healthAsync(healthRequest, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Asynchronously retrieves the {@link RemoteInfoResponse} from a node.
   * For remote clusters configured for CCS, the returned {@link RemoteInfoResponse} will include the seed nodes
   * coming from the settings of each configured remote cluster.
   * @param request the remote cluster info request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public Uni<RemoteInfoResponse> remoteInfoAsync(RemoteInfoRequest request, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.remoteInfoAsync(request, options, handler);
    });
  }

  public RemoteInfoResponse remoteInfoAsyncAndAwait(RemoteInfoRequest request, RequestOptions options) {
    return remoteInfoAsync(request, options).await().indefinitely();
  }

  /**
   * Asynchronously retrieves the {@link RemoteInfoResponse} from a node.
   * For remote clusters configured for CCS, the returned {@link RemoteInfoResponse} will include the seed nodes
   * coming from the settings of each configured remote cluster.
   * @param request the remote cluster info request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void remoteInfoAsyncAndForget(RemoteInfoRequest request, RequestOptions options) {
     remoteInfoAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Delete a component template
   *
   * @param request The DeleteComponentTemplateRequest for the indexTemplate
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   * @return the response
   */
  public Uni<AcknowledgedResponse> deleteComponentTemplateAsync(DeleteComponentTemplateRequest request, RequestOptions options) {
    // Each subscription sends a separate delete.
    return AsyncResultUni.toUni(handler -> {
      delegate.deleteComponentTemplateAsync(request, options, handler);
    });
  }

  public AcknowledgedResponse deleteComponentTemplateAsyncAndAwait(DeleteComponentTemplateRequest request, RequestOptions options) {
    return deleteComponentTemplateAsync(request, options).await().indefinitely();
  }

  /**
   * Delete a component template
   *
   * @param request The DeleteComponentTemplateRequest for the indexTemplate
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void deleteComponentTemplateAsyncAndForget(DeleteComponentTemplateRequest request, RequestOptions options) {
     deleteComponentTemplateAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Create or update a component template.
   *
   * @param putComponentTemplateRequest the PutComponentTemplateRequest
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   * @return the AcknowledgedResponse
   */
  public Uni<AcknowledgedResponse> putComponentTemplateAsync(PutComponentTemplateRequest putComponentTemplateRequest,
                                          RequestOptions options) {
    // Resubscribing, for example through a retry, sends the put again.
    return AsyncResultUni.toUni(handler -> {
      delegate.putComponentTemplateAsync(putComponentTemplateRequest, options, handler);
    });
  }

  public AcknowledgedResponse putComponentTemplateAsyncAndAwait(PutComponentTemplateRequest putComponentTemplateRequest,
                                          RequestOptions options) {
    return putComponentTemplateAsync(putComponentTemplateRequest, options).await().indefinitely();
  }

  /**
   * Create or update a component template.
   *
   * @param putComponentTemplateRequest the PutComponentTemplateRequest
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void putComponentTemplateAsyncAndForget(PutComponentTemplateRequest putComponentTemplateRequest,
                                          RequestOptions options) {
     putComponentTemplateAsync(putComponentTemplateRequest, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Get the list of component template.
   *
   * @param getComponentTemplatesRequest The GetComponentTemplatesRequest request.
   * @param options                      the request options (e.g. headers),
   *                                     use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   * @return the GetComponentTemplatesResponse
   */
  public Uni<GetComponentTemplatesResponse> getComponentTemplateAsync(GetComponentTemplatesRequest getComponentTemplatesRequest,
                                               RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.getComponentTemplateAsync(getComponentTemplatesRequest, options, handler);
    });
  }

  public GetComponentTemplatesResponse getComponentTemplateAsyncAndAwait(GetComponentTemplatesRequest getComponentTemplatesRequest,
                                               RequestOptions options) {
    return getComponentTemplateAsync(getComponentTemplatesRequest, options).await().indefinitely();
  }

  /**
   * Get the list of component template.
   *
   * @param getComponentTemplatesRequest The GetComponentTemplatesRequest request.
   * @param options                      the request options (e.g. headers),
   *                                     use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void getComponentTemplateAsyncAndForget(GetComponentTemplatesRequest getComponentTemplatesRequest,
                                               RequestOptions options) {
     getComponentTemplateAsync(getComponentTemplatesRequest, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Checks if one or more component templates exist
   *
   * @param componentTemplatesRequest the request with the component templates to check for
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   * @return boolean indicating if all expected component templates exist
   */
  public Uni<Boolean> existsComponentTemplateAsync(ComponentTemplatesExistRequest componentTemplatesRequest, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.existsComponentTemplateAsync(componentTemplatesRequest, options, handler);
    });
  }

  public Boolean existsComponentTemplateAsyncAndAwait(ComponentTemplatesExistRequest componentTemplatesRequest, RequestOptions options) {
    // Returns the boxed Boolean exactly as the delegate delivered it. Unboxing it into a boolean
    // at the call site throws NullPointerException if the delegate completes with null.
    return existsComponentTemplateAsync(componentTemplatesRequest, options).await().indefinitely();
  }

  /**
   * Checks if one or more component templates exist
   *
   * @param componentTemplatesRequest the request with the component templates to check for
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void existsComponentTemplateAsyncAndForget(ComponentTemplatesExistRequest componentTemplatesRequest, RequestOptions options) {
     // The existence answer is discarded, and so is any failure.
     existsComponentTemplateAsync(componentTemplatesRequest, options).subscribe().with(UniHelper.NOOP);
  }


  /**
   * Maps a null delegate to null rather than to a wrapper whose every method would throw.
   */
  public static ClusterClient newInstance(io.quaralin.elasticsearch.client.ClusterClient arg) {
    return arg != null ? new ClusterClient(arg) : null;
  }
}
