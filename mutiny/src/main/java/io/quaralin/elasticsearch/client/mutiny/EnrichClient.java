/*
 * Exposes each enrich-policy operation of the wrapped callback-style client in three forms: a lazy
 * Uni, a blocking call and a fire-and-forget call. Every Uni-returning method adapts the
 * delegate's handler-taking method through AsyncResultUni, and the AndAwait and AndForget variants
 * are built on that Uni, so all three share one request path. The only state is the wrapped
 * delegate, fixed at construction; equality, hashing and the string form all pass through to it.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.core.AcknowledgedResponse;
import org.elasticsearch.client.enrich.DeletePolicyRequest;
import org.elasticsearch.client.enrich.ExecutePolicyRequest;
import org.elasticsearch.client.enrich.ExecutePolicyResponse;
import org.elasticsearch.client.enrich.GetPolicyRequest;
import org.elasticsearch.client.enrich.GetPolicyResponse;
import org.elasticsearch.client.enrich.PutPolicyRequest;
import org.elasticsearch.client.enrich.StatsRequest;
import org.elasticsearch.client.enrich.StatsResponse;

/**
 * A wrapper for {@link io.quaralin.elasticsearch.client.EnrichClient}
 */
@io.smallrye.mutiny.vertx.MutinyGen(io.quaralin.elasticsearch.client.EnrichClient.class)
public class EnrichClient  {

  /**
   * Lets the Mutiny runtime convert in both directions between raw delegate objects and wrappers;
   * the wrapping side casts, so passing any other type throws ClassCastException.
   */
  public static final TypeArg<EnrichClient> __TYPE_ARG = new TypeArg<>(    obj -> new EnrichClient((io.quaralin.elasticsearch.client.EnrichClient) obj),
    EnrichClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.EnrichClient delegate;
  
  public EnrichClient(io.quaralin.elasticsearch.client.EnrichClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Accepts an untyped object for generic callers; the cast throws ClassCastException on a wrong
   * type, while null passes through and yields a wrapper whose delegate is null.
   */
  public EnrichClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.EnrichClient) delegate;
  }

  /**
   * Leaves the delegate null, so toString, hashCode and equals against another instance throw
   * NullPointerException on such a wrapper.
   */
  EnrichClient() {
    this.delegate = null;
  }

  public io.quaralin.elasticsearch.client.EnrichClient getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a subclass instance never equals a plain wrapper even
    // when both hold the same delegate.
    if (o == null || getClass() != o.getClass()) return false;

    EnrichClient that = (EnrichClient) o;

    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }


  /**
   * Allows to register a new policy to be executed
   */
  public Uni<AcknowledgedResponse> putPolicyAsync(PutPolicyRequest request, RequestOptions options) {
    // Nothing is sent when this method returns: the lambda runs on each subscription, so
    // subscribing twice calls the delegate twice, and the handler's success or failure becomes the
    // Uni's item or failure.
    return AsyncResultUni.toUni(handler -> {
      delegate.putPolicyAsync(request, options, handler);
    });
  }

  /**
   * Blocks the calling thread with no timeout until the delegate's handler fires, then returns the
   * response or throws its failure.
   */
  public AcknowledgedResponse putPolicyAsyncAndAwait(PutPolicyRequest request, RequestOptions options) {
    return putPolicyAsync(request, options).await().indefinitely();
  }

  /**
   * Allows to register a new policy to be executed
   */
  public void putPolicyAsyncAndForget(PutPolicyRequest request, RequestOptions options) {
     // Subscribes immediately so the request is sent, but the NOOP consumer discards the response,
     // and the caller has no way to observe completion.
     putPolicyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Deletes an existing policy.
   */
  public Uni<AcknowledgedResponse> deletePolicyAsync(DeletePolicyRequest request, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.deletePolicyAsync(request, options, handler);
    });
  }

  public AcknowledgedResponse deletePolicyAsyncAndAwait(DeletePolicyRequest request, RequestOptions options) {
    return deletePolicyAsync(request, options).await().indefinitely();
  }

  /**
   * Deletes an existing policy.
   */
  public void deletePolicyAsyncAndForget(DeletePolicyRequest request, RequestOptions options) {
     deletePolicyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Allows to retrieve an existing policy or policies
   */
  public Uni<GetPolicyResponse> getPolicyAsync(GetPolicyRequest request, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.getPolicyAsync(request, options, handler);
    });
  }

  public GetPolicyResponse getPolicyAsyncAndAwait(GetPolicyRequest request, RequestOptions options) {
    return getPolicyAsync(request, options).await().indefinitely();
  }

  /**
   * Allows to retrieve an existing policy or policies
   */
  public void getPolicyAsyncAndForget(GetPolicyRequest request, RequestOptions options) {
     getPolicyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Gets stats on the enrich coordinator and enrich executing tasks.
   */
  public Uni<StatsResponse> statsAsync(StatsRequest request, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.statsAsync(request, options, handler);
    });
  }

  public StatsResponse statsAsyncAndAwait(StatsRequest request, RequestOptions options) {
    return statsAsync(request, options).await().indefinitely();
  }

  /**
   * Gets stats on the enrich coordinator and enrich executing tasks.
   */
  public void statsAsyncAndForget(StatsRequest request, RequestOptions options) {
     statsAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  /**
   * Allows to execute an existing policy.
   */
  public Uni<ExecutePolicyResponse> executePolicyAsync(ExecutePolicyRequest request, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.executePolicyAsync(request, options, handler);
    });
  }

  public ExecutePolicyResponse executePolicyAsyncAndAwait(ExecutePolicyRequest request, RequestOptions options) {
    return executePolicyAsync(request, options).await().indefinitely();
  }

  /**
   * Allows to execute an existing policy.
   */
  public void executePolicyAsyncAndForget(ExecutePolicyRequest request, RequestOptions options) {
     executePolicyAsync(request, options).subscribe().with(UniHelper.NOOP);
  }


  /**
   * Maps null to null instead of building a wrapper around a null delegate, which would make
   * toString, equals and hashCode throw.
   */
  public static EnrichClient newInstance(io.quaralin.elasticsearch.client.EnrichClient arg) {
    return arg != null ? new EnrichClient(arg) : null;
  }
}
