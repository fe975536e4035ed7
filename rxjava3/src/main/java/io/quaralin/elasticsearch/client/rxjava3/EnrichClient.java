/*
 * Wraps a callback-based enrich-policy client so that each of its operations returns an RxJava 3
 * Single, forwarding request and options unchanged to the wrapped delegate. Every operation comes
 * in two forms. The rx-prefixed form is lazy and calls the delegate only when subscribed. The
 * unprefixed form builds on it, starts the call at once and caches the outcome. Identity, equality
 * and hashing all defer to the delegate, and the static type argument lets generic code convert
 * between wrapped and unwrapped values.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.vertx.lang.rx.TypeArg;

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.EnrichClient.class)
public class EnrichClient {

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the getClass check above has already matched classes; two
    // wrappers are equal exactly when their delegates are, which keeps equals consistent with
    // hashCode.
    EnrichClient that = (EnrichClient) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * The first function wraps a raw object by casting it, so a value of another type throws
   * ClassCastException; the second unwraps through getDelegate.
   */
  public static final TypeArg<EnrichClient> __TYPE_ARG = new TypeArg<>(    obj -> new EnrichClient((io.quaralin.elasticsearch.client.EnrichClient)obj),
    EnrichClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.EnrichClient delegate;
  
  public EnrichClient(io.quaralin.elasticsearch.client.EnrichClient delegate) {
    this.delegate = delegate;
  }

  /**
   * The cast throws ClassCastException for any object that is not the delegate type, while null
   * passes through and leaves the delegate null.
   */
  public EnrichClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.EnrichClient)delegate;
  }

  public io.quaralin.elasticsearch.client.EnrichClient getDelegate() {
    return delegate;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.core.AcknowledgedResponse> putPolicyAsync(org.elasticsearch.client.enrich.PutPolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    // cache() must come before the subscribe below, so that this subscription and every later one
    // share a single delegate call. Subscribing the no-op observer starts the request now, even if
    // the caller never subscribes. Later subscribers replay the cached response or error.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.core.AcknowledgedResponse> ret = rxPutPolicyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.core.AcknowledgedResponse> rxPutPolicyAsync(org.elasticsearch.client.enrich.PutPolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    // toSingle passes the delegate a completion handler that turns success into onSuccess and
    // failure into onError; each subscription runs this lambda again, so each one sends a new
    // request.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.putPolicyAsync(request, options, handler);
    });
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.core.AcknowledgedResponse> deletePolicyAsync(org.elasticsearch.client.enrich.DeletePolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    // Same eager, cached pattern as putPolicyAsync: one request, started here, shared by all
    // subscribers.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.core.AcknowledgedResponse> ret = rxDeletePolicyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.core.AcknowledgedResponse> rxDeletePolicyAsync(org.elasticsearch.client.enrich.DeletePolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.deletePolicyAsync(request, options, handler);
    });
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.GetPolicyResponse> getPolicyAsync(org.elasticsearch.client.enrich.GetPolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    // Starts the get-policy request immediately; the cached Single replays its response to each
    // subscriber.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.GetPolicyResponse> ret = rxGetPolicyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.GetPolicyResponse> rxGetPolicyAsync(org.elasticsearch.client.enrich.GetPolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.getPolicyAsync(request, options, handler);
    });
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.StatsResponse> statsAsync(org.elasticsearch.client.enrich.StatsRequest request, org.elasticsearch.client.RequestOptions options) {
    // Eager and cached like the other unprefixed methods, so repeated subscriptions do not repeat
    // the stats call.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.StatsResponse> ret = rxStatsAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.StatsResponse> rxStatsAsync(org.elasticsearch.client.enrich.StatsRequest request, org.elasticsearch.client.RequestOptions options) {
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.statsAsync(request, options, handler);
    });
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.ExecutePolicyResponse> executePolicyAsync(org.elasticsearch.client.enrich.ExecutePolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    // Starts policy execution immediately and only once, however many times the returned Single is
    // subscribed.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.ExecutePolicyResponse> ret = rxExecutePolicyAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.enrich.ExecutePolicyResponse> rxExecutePolicyAsync(org.elasticsearch.client.enrich.ExecutePolicyRequest request, org.elasticsearch.client.RequestOptions options) {
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.executePolicyAsync(request, options, handler);
    });
  }


  /**
   * Maps null to null instead of wrapping it, so wrappers built this way never hold a null
   * delegate.
   */
  public static  EnrichClient newInstance(io.quaralin.elasticsearch.client.EnrichClient arg) {
    return arg != null ? new EnrichClient(arg) : null;
  }

}
