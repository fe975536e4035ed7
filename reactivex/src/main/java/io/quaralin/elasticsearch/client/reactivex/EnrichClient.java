/*
 * Exposes the enrich policy operations of a callback-based client (put, delete, get, stats and
 * execute) as handler, fire-and-forget and RxJava Single methods. For each operation, all three
 * forms funnel into its handler overload, which is the only method that calls the wrapped
 * delegate. That delegate is the sole state and also drives equality, hashing and text.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.reactivex.Single;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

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

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.EnrichClient.class)
public class EnrichClient {

  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * Equality is decided by the delegate, and an object of any other class, subclasses included, is
   * never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EnrichClient that = (EnrichClient) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Wraps raw delegates and unwraps them through getDelegate, so generic Rx code can convert this
   * type in both directions.
   */
  public static final io.vertx.lang.rx.TypeArg<EnrichClient> __TYPE_ARG = new io.vertx.lang.rx.TypeArg<>(
    obj -> new EnrichClient((io.quaralin.elasticsearch.client.EnrichClient) obj),
    EnrichClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.EnrichClient delegate;
  
  public EnrichClient(io.quaralin.elasticsearch.client.EnrichClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Casts an untyped delegate; a wrong type fails here with ClassCastException.
   */
  public EnrichClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.EnrichClient)delegate;
  }

  public io.quaralin.elasticsearch.client.EnrichClient getDelegate() {
    return delegate;
  }
  /**
   * Put and delete both complete with an acknowledgement rather than a policy-specific response.
   */
  public void putPolicyAsync(PutPolicyRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) { 
    delegate.putPolicyAsync(request, options, handler);
  }

  public void putPolicyAsync(PutPolicyRequest request, RequestOptions options) { 
    // The empty handler discards both the result and any failure, so a failed put is never
    // reported to the caller.
    putPolicyAsync(request, options, ar -> { });
  }

  public Single<AcknowledgedResponse> rxPutPolicyAsync(PutPolicyRequest request, RequestOptions options) { 
    // The call is deferred: the request goes out only when the Single is subscribed, and again on
    // each further subscription.
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      putPolicyAsync(request, options, handler);
    });
  }

  public void deletePolicyAsync(DeletePolicyRequest request, RequestOptions options, Handler<AsyncResult<AcknowledgedResponse>> handler) { 
    delegate.deletePolicyAsync(request, options, handler);
  }

  public void deletePolicyAsync(DeletePolicyRequest request, RequestOptions options) { 
    deletePolicyAsync(request, options, ar -> { });
  }

  public Single<AcknowledgedResponse> rxDeletePolicyAsync(DeletePolicyRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      deletePolicyAsync(request, options, handler);
    });
  }

  public void getPolicyAsync(GetPolicyRequest request, RequestOptions options, Handler<AsyncResult<GetPolicyResponse>> handler) { 
    delegate.getPolicyAsync(request, options, handler);
  }

  public void getPolicyAsync(GetPolicyRequest request, RequestOptions options) { 
    getPolicyAsync(request, options, ar -> { });
  }

  public Single<GetPolicyResponse> rxGetPolicyAsync(GetPolicyRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      getPolicyAsync(request, options, handler);
    });
  }

  public void statsAsync(StatsRequest request, RequestOptions options, Handler<AsyncResult<StatsResponse>> handler) { 
    delegate.statsAsync(request, options, handler);
  }

  public void statsAsync(StatsRequest request, RequestOptions options) { 
    statsAsync(request, options, ar -> { });
  }

  public Single<StatsResponse> rxStatsAsync(StatsRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      statsAsync(request, options, handler);
    });
  }

  public void executePolicyAsync(ExecutePolicyRequest request, RequestOptions options, Handler<AsyncResult<ExecutePolicyResponse>> handler) { 
    delegate.executePolicyAsync(request, options, handler);
  }

  public void executePolicyAsync(ExecutePolicyRequest request, RequestOptions options) { 
    // As with the other fire-and-forget forms, nothing tells the caller whether the execution
    // started or failed.
    executePolicyAsync(request, options, ar -> { });
  }

  public Single<ExecutePolicyResponse> rxExecutePolicyAsync(ExecutePolicyRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      executePolicyAsync(request, options, handler);
    });
  }


  /**
   * Returns null for a null delegate instead of wrapping it.
   */
  public static EnrichClient newInstance(io.quaralin.elasticsearch.client.EnrichClient arg) {
    return arg != null ? new EnrichClient(arg) : null;
  }
}
