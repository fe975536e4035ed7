/*
 * Exposes the single graph explore operation of a callback-based client as a handler call, a
 * fire-and-forget call and an RxJava Single. All three go through the handler overload to the one
 * wrapped delegate, which also supplies equality, hashing and text.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.reactivex.Single;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.GraphClient.class)
public class GraphClient {

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GraphClient that = (GraphClient) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  public static final io.vertx.lang.rx.TypeArg<GraphClient> __TYPE_ARG = new io.vertx.lang.rx.TypeArg<>(
    obj -> new GraphClient((io.quaralin.elasticsearch.client.GraphClient) obj),
    GraphClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.GraphClient delegate;
  
  public GraphClient(io.quaralin.elasticsearch.client.GraphClient delegate) {
    this.delegate = delegate;
  }

  /**
   * Casts an untyped delegate; any other type fails here with ClassCastException.
   */
  public GraphClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.GraphClient)delegate;
  }

  public io.quaralin.elasticsearch.client.GraphClient getDelegate() {
    return delegate;
  }
  public void exploreAsync(GraphExploreRequest graphExploreRequest, RequestOptions options, Handler<AsyncResult<GraphExploreResponse>> handler) { 
    delegate.exploreAsync(graphExploreRequest, options, handler);
  }

  public void exploreAsync(GraphExploreRequest graphExploreRequest, RequestOptions options) { 
    // The empty handler drops the explore response and any failure.
    exploreAsync(graphExploreRequest, options, ar -> { });
  }

  public Single<GraphExploreResponse> rxExploreAsync(GraphExploreRequest graphExploreRequest, RequestOptions options) { 
    // Subscribing sends the request, and each new subscription sends it again.
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      exploreAsync(graphExploreRequest, options, handler);
    });
  }


  /**
   * Null maps to null rather than to a wrapper.
   */
  public static GraphClient newInstance(io.quaralin.elasticsearch.client.GraphClient arg) {
    return arg != null ? new GraphClient(arg) : null;
  }
}
