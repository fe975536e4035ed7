/*
 * Adapts the callback-style EQL search and stats calls of the wrapped client into Mutiny form,
 * each as a lazy Uni plus a blocking AndAwait variant and a fire-and-forget AndForget variant
 * built on that Uni. The wrapped delegate is the only state, and it also decides equality, hashing
 * and the string form.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.elasticsearch.client.eql.EqlStatsRequest;
import org.elasticsearch.client.eql.EqlStatsResponse;

/**
 * A wrapper for {@link io.quaralin.elasticsearch.client.EqlClient}
 */
@io.smallrye.mutiny.vertx.MutinyGen(io.quaralin.elasticsearch.client.EqlClient.class)
public class EqlClient  {

  /**
   * Used by the Mutiny runtime to wrap and unwrap delegates; the wrapping lambda casts, so a wrong
   * type throws ClassCastException.
   */
  public static final TypeArg<EqlClient> __TYPE_ARG = new TypeArg<>(    obj -> new EqlClient((io.quaralin.elasticsearch.client.EqlClient) obj),
    EqlClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.EqlClient delegate;
  
  public EqlClient(io.quaralin.elasticsearch.client.EqlClient delegate) {
    this.delegate = delegate;
  }

  public EqlClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.EqlClient) delegate;
  }

  EqlClient() {
    this.delegate = null;
  }

  public io.quaralin.elasticsearch.client.EqlClient getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EqlClient that = (EqlClient) o;

    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }


  public Uni<EqlSearchResponse> searchAsync(EqlSearchRequest request, RequestOptions options) {
    // Deferred: the delegate's searchAsync runs once per subscription rather than at this call,
    // and its handler result completes the Uni.
    return AsyncResultUni.toUni(handler -> {
      delegate.searchAsync(request, options, handler);
    });
  }

  /**
   * Waits with no timeout, so a search that never answers blocks this thread forever.
   */
  public EqlSearchResponse searchAsyncAndAwait(EqlSearchRequest request, RequestOptions options) {
    return searchAsync(request, options).await().indefinitely();
  }

  public void searchAsyncAndForget(EqlSearchRequest request, RequestOptions options) {
     // Subscribes at once to send the search, and the NOOP consumer drops the response.
     searchAsync(request, options).subscribe().with(UniHelper.NOOP);
  }

  public Uni<EqlStatsResponse> statsAsync(EqlStatsRequest request, RequestOptions options) {
    return AsyncResultUni.toUni(handler -> {
      delegate.statsAsync(request, options, handler);
    });
  }

  public EqlStatsResponse statsAsyncAndAwait(EqlStatsRequest request, RequestOptions options) {
    return statsAsync(request, options).await().indefinitely();
  }

  public void statsAsyncAndForget(EqlStatsRequest request, RequestOptions options) {
     statsAsync(request, options).subscribe().with(UniHelper.NOOP);
  }


  /**
   * Returns null for a null argument so callers never get a wrapper holding a null delegate.
   */
  public static EqlClient newInstance(io.quaralin.elasticsearch.client.EqlClient arg) {
    return arg != null ? new EqlClient(arg) : null;
  }
}
