/*
 * Offers EQL search and stats of a callback-based client in handler, fire-and-forget and RxJava
 * Single forms. Each form funnels into a handler overload that forwards to the one wrapped
 * delegate, and equality, hashing and text also come from that delegate.
 */
package io.quaralin.elasticsearch.client.reactivex;

import io.reactivex.Single;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.eql.EqlSearchRequest;
import org.elasticsearch.client.eql.EqlSearchResponse;
import org.elasticsearch.client.eql.EqlStatsRequest;
import org.elasticsearch.client.eql.EqlStatsResponse;

@io.vertx.lang.rx.RxGen(io.quaralin.elasticsearch.client.EqlClient.class)
public class EqlClient {

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EqlClient that = (EqlClient) o;
    return delegate.equals(that.delegate);
  }
  
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  /**
   * Converts between raw delegates and wrappers in both directions for generic Rx code.
   */
  public static final io.vertx.lang.rx.TypeArg<EqlClient> __TYPE_ARG = new io.vertx.lang.rx.TypeArg<>(
    obj -> new EqlClient((io.quaralin.elasticsearch.client.EqlClient) obj),
    EqlClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.EqlClient delegate;
  
  public EqlClient(io.quaralin.elasticsearch.client.EqlClient delegate) {
    this.delegate = delegate;
  }

  public EqlClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.EqlClient)delegate;
  }

  public io.quaralin.elasticsearch.client.EqlClient getDelegate() {
    return delegate;
  }
  public void searchAsync(EqlSearchRequest request, RequestOptions options, Handler<AsyncResult<EqlSearchResponse>> handler) { 
    delegate.searchAsync(request, options, handler);
  }

  public void searchAsync(EqlSearchRequest request, RequestOptions options) { 
    // The ignoring handler drops the search response and any failure.
    searchAsync(request, options, ar -> { });
  }

  public Single<EqlSearchResponse> rxSearchAsync(EqlSearchRequest request, RequestOptions options) { 
    // The search runs only once the Single is subscribed, and it runs again for each subscription.
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      searchAsync(request, options, handler);
    });
  }

  public void statsAsync(EqlStatsRequest request, RequestOptions options, Handler<AsyncResult<EqlStatsResponse>> handler) { 
    delegate.statsAsync(request, options, handler);
  }

  public void statsAsync(EqlStatsRequest request, RequestOptions options) { 
    // As with search, the stats result and any error are discarded here.
    statsAsync(request, options, ar -> { });
  }

  public Single<EqlStatsResponse> rxStatsAsync(EqlStatsRequest request, RequestOptions options) { 
    return io.vertx.reactivex.impl.AsyncResultSingle.toSingle(handler -> {
      statsAsync(request, options, handler);
    });
  }


  /**
   * Null stays null rather than becoming a wrapper.
   */
  public static EqlClient newInstance(io.quaralin.elasticsearch.client.EqlClient arg) {
    return arg != null ? new EqlClient(arg) : null;
  }
}
