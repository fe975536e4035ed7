/*
 * Adapts a callback-based EQL client to RxJava 3, turning its search and stats calls into Singles.
 * Each call has a lazy rx-prefixed form, which sends a request per subscription, and an unprefixed
 * form, which sends one request immediately and caches its result. Equality, hashing and toString
 * all come from the delegate.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.vertx.lang.rx.TypeArg;

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.EqlClient.class)
public class EqlClient {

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
    // The getClass check above makes this cast safe; equality depends only on the delegates.
    EqlClient that = (EqlClient) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Converts a raw delegate into this wrapper by casting, and back through getDelegate; it is used
   * where the wrapped type is only known generically.
   */
  public static final TypeArg<EqlClient> __TYPE_ARG = new TypeArg<>(    obj -> new EqlClient((io.quaralin.elasticsearch.client.EqlClient)obj),
    EqlClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.EqlClient delegate;
  
  public EqlClient(io.quaralin.elasticsearch.client.EqlClient delegate) {
    this.delegate = delegate;
  }

  /**
   * A non-delegate argument throws ClassCastException here rather than failing later.
   */
  public EqlClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.EqlClient)delegate;
  }

  public io.quaralin.elasticsearch.client.EqlClient getDelegate() {
    return delegate;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.eql.EqlSearchResponse> searchAsync(org.elasticsearch.client.eql.EqlSearchRequest request, org.elasticsearch.client.RequestOptions options) {
    // Caching before the no-op subscription makes the search run now and exactly once, with every
    // subscriber seeing the same response or error.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.eql.EqlSearchResponse> ret = rxSearchAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.eql.EqlSearchResponse> rxSearchAsync(org.elasticsearch.client.eql.EqlSearchRequest request, org.elasticsearch.client.RequestOptions options) {
    // The delegate's handler completes the Single; every subscription issues a fresh search.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.searchAsync(request, options, handler);
    });
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.eql.EqlStatsResponse> statsAsync(org.elasticsearch.client.eql.EqlStatsRequest request, org.elasticsearch.client.RequestOptions options) {
    // Same eager, cached pattern as searchAsync.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.eql.EqlStatsResponse> ret = rxStatsAsync(request, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.eql.EqlStatsResponse> rxStatsAsync(org.elasticsearch.client.eql.EqlStatsRequest request, org.elasticsearch.client.RequestOptions options) {
    // Lazy: no stats request is sent until something subscribes.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.statsAsync(request, options, handler);
    });
  }


  /**
   * Returns null for a null argument rather than wrapping it.
   */
  public static  EqlClient newInstance(io.quaralin.elasticsearch.client.EqlClient arg) {
    return arg != null ? new EqlClient(arg) : null;
  }

}
