/*
 * Adapts a callback-based graph client to RxJava 3, exposing graph exploration as a Single. The
 * rx-prefixed form sends a request per subscription, while the unprefixed form sends one request
 * immediately and replays its cached result. Equality, hashing and toString defer to the delegate.
 */
package io.quaralin.elasticsearch.client.rxjava3;

import io.vertx.lang.rx.TypeArg;

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.GraphClient.class)
public class GraphClient {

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
    // The class check above makes this cast safe; two wrappers match when their delegates are
    // equal.
    GraphClient that = (GraphClient) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Wraps a raw object by casting it and unwraps through getDelegate, for generic conversion code.
   */
  public static final TypeArg<GraphClient> __TYPE_ARG = new TypeArg<>(    obj -> new GraphClient((io.quaralin.elasticsearch.client.GraphClient)obj),
    GraphClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.GraphClient delegate;
  
  public GraphClient(io.quaralin.elasticsearch.client.GraphClient delegate) {
    this.delegate = delegate;
  }

  public GraphClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.GraphClient)delegate;
  }

  public io.quaralin.elasticsearch.client.GraphClient getDelegate() {
    return delegate;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.graph.GraphExploreResponse> exploreAsync(org.elasticsearch.client.graph.GraphExploreRequest graphExploreRequest, org.elasticsearch.client.RequestOptions options) {
    // The request starts here and runs once; every subscriber receives the cached response or
    // error.
    io.reactivex.rxjava3.core.Single<org.elasticsearch.client.graph.GraphExploreResponse> ret = rxExploreAsync(graphExploreRequest, options);
    ret = ret.cache();
    ret.subscribe(io.vertx.rxjava3.SingleHelper.nullObserver());
    return ret;
  }

  public io.reactivex.rxjava3.core.Single<org.elasticsearch.client.graph.GraphExploreResponse> rxExploreAsync(org.elasticsearch.client.graph.GraphExploreRequest graphExploreRequest, org.elasticsearch.client.RequestOptions options) {
    // Each subscription calls exploreAsync again, and its handler completes the Single.
    return io.vertx.rxjava3.impl.AsyncResultSingle.toSingle(handler -> {
      delegate.exploreAsync(graphExploreRequest, options, handler);
    });
  }


  /**
   * Null maps to null, so a null delegate is never wrapped.
   */
  public static  GraphClient newInstance(io.quaralin.elasticsearch.client.GraphClient arg) {
    return arg != null ? new GraphClient(arg) : null;
  }

}
