package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.graph.GraphExploreRequest;
import org.elasticsearch.client.graph.GraphExploreResponse;

/**
 * The Elastic Graph APIs enable you to extract and summarize information about the documents and terms in
 * an Elasticsearch index.
 */
@io.smallrye.mutiny.vertx.MutinyGen(io.quaralin.elasticsearch.client.GraphClient.class)
public class GraphClient  {

  /**
   * Wraps an Object by casting it to the delegate type and unwraps through getDelegate.
   */
  public static final TypeArg<GraphClient> __TYPE_ARG = new TypeArg<>(    obj -> new GraphClient((io.quaralin.elasticsearch.client.GraphClient) obj),
    GraphClient::getDelegate
  );

  private final io.quaralin.elasticsearch.client.GraphClient delegate;
  
  public GraphClient(io.quaralin.elasticsearch.client.GraphClient delegate) {
    this.delegate = delegate;
  }

  public GraphClient(Object delegate) {
    this.delegate = (io.quaralin.elasticsearch.client.GraphClient) delegate;
  }

  /**
   * With a null delegate, every method below throws NullPointerException.
   */
  GraphClient() {
    this.delegate = null;
  }

  public io.quaralin.elasticsearch.client.GraphClient getDelegate() {
    return delegate;
  }

  public String toString() {
    return delegate.toString();
  }

  /**
   * Equal exactly when the delegates are equal. Subclasses never match because of the getClass
   * check.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GraphClient that = (GraphClient) o;

    return delegate.equals(that.delegate);
  }

  public int hashCode() {
    return delegate.hashCode();
  }


  /**
   * Extracts and summarizes information about the documents and terms in an Elasticsearch index.
   * @param graphExploreRequest the request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public Uni<GraphExploreResponse> exploreAsync(GraphExploreRequest graphExploreRequest, RequestOptions options) {
    // The explore request is sent only on subscription, and again for each further subscriber.
    return AsyncResultUni.toUni(handler -> {
      delegate.exploreAsync(graphExploreRequest, options, handler);
    });
  }

  public GraphExploreResponse exploreAsyncAndAwait(GraphExploreRequest graphExploreRequest, RequestOptions options) {
    // Holds the calling thread with no timeout until the response or a failure arrives.
    return exploreAsync(graphExploreRequest, options).await().indefinitely();
  }

  /**
   * Extracts and summarizes information about the documents and terms in an Elasticsearch index.
   * @param graphExploreRequest the request
   * @param options                   the request options (e.g. headers),
   *                                  use {@link RequestOptions#DEFAULT} if nothing needs to be customized
   */
  public void exploreAsyncAndForget(GraphExploreRequest graphExploreRequest, RequestOptions options) {
     // The response and any failure go to a NOOP callback and are lost.
     exploreAsync(graphExploreRequest, options).subscribe().with(UniHelper.NOOP);
  }


  /**
   * Returns null for a null delegate instead of a wrapper that would throw on use.
   */
  public static GraphClient newInstance(io.quaralin.elasticsearch.client.GraphClient arg) {
    return arg != null ? new GraphClient(arg) : null;
  }
}
