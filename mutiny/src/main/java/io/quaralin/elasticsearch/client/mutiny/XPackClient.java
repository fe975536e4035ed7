package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.xpack.XPackInfoRequest;
import org.elasticsearch.client.xpack.XPackInfoResponse;
import org.elasticsearch.client.xpack.XPackUsageRequest;
import org.elasticsearch.client.xpack.XPackUsageResponse;

/**
 * @see io.quaralin.elasticsearch.client.XPackClient
 */
@MutinyGen(io.quaralin.elasticsearch.client.XPackClient.class)
public class XPackClient {

    /**
     * Wrap and unwrap functions for generic Mutiny conversion. Wrapping casts, so an object of
     * another type throws ClassCastException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final TypeArg<XPackClient> __TYPE_ARG = new TypeArg<>(
            obj -> new XPackClient((io.quaralin.elasticsearch.client.XPackClient)obj),
      XPackClient::getDelegate
    );

    private final io.quaralin.elasticsearch.client.XPackClient delegate;
  
    public XPackClient(io.quaralin.elasticsearch.client.XPackClient delegate) {
        this.delegate = delegate;
    }

    /**
     * A non-null argument of another type throws ClassCastException, while null is kept.
     */
    public XPackClient(Object delegate) {
        this.delegate = (io.quaralin.elasticsearch.client.XPackClient)delegate;
    }

    /**
     * Leaves the delegate null, so toString, equals, hashCode and both request methods throw
     * NullPointerException.
     */
    XPackClient() {
        this.delegate = null;
    }

    public io.quaralin.elasticsearch.client.XPackClient getDelegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        XPackClient that = (XPackClient) o;
        // Two wrappers are equal when their delegates are equal, matching hashCode.
        return this.delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
    /**
     * Get the {@link XPackInfoResponse}, which includes
     * version, build, and feature information.  Individual
     * features may provide additional information other than their availability
     * and enabled state.
     * @param request information about which features to include in the response
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<XPackInfoResponse> infoAsync(XPackInfoRequest request, RequestOptions options) {
        // Lazy: the delegate is called once per subscription and not before.
        return AsyncResultUni.toUni(handler -> {
            delegate.infoAsync(request, options, handler);
        });
    }
    /**
     * Get the {@link XPackInfoResponse}, which includes
     * version, build, and feature information.  Individual
     * features may provide additional information other than their availability
     * and enabled state.
     * @param request information about which features to include in the response
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public XPackInfoResponse infoAsyncAndAwait(XPackInfoRequest request, RequestOptions options) {
        // Blocks with no timeout, and a failure is thrown instead of returned.
        return infoAsync(request, options).await().indefinitely();
    }

    /**
     * Get the {@link XPackInfoResponse}, which includes
     * version, build, and feature information.  Individual
     * features may provide additional information other than their availability
     * and enabled state.
     * @param request information about which features to include in the response
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void infoAsyncAndForget(XPackInfoRequest request, RequestOptions options) {
        // Subscribing sends the request. The info response and any failure are discarded.
        infoAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Get the {@link XPackUsageResponse}, which includes usage information for
     * each active feature in Elasticsearch.
     * @param request the request to get the xpack usage
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<XPackUsageResponse> usageAsync(XPackUsageRequest request, RequestOptions options) {
        return AsyncResultUni.toUni(handler -> {
            delegate.usageAsync(request, options, handler);
        });
    }
    /**
     * Get the {@link XPackUsageResponse}, which includes usage information for
     * each active feature in Elasticsearch.
     * @param request the request to get the xpack usage
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public XPackUsageResponse usageAsyncAndAwait(XPackUsageRequest request, RequestOptions options) {
        return usageAsync(request, options).await().indefinitely();
    }

    /**
     * Get the {@link XPackUsageResponse}, which includes usage information for
     * each active feature in Elasticsearch.
     * @param request the request to get the xpack usage
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void usageAsyncAndForget(XPackUsageRequest request, RequestOptions options) {
        usageAsync(request, options).subscribe().with(UniHelper.NOOP);
    }


    /**
     * Null maps to null instead of a wrapper with a null delegate.
     */
    public static XPackClient newInstance(io.quaralin.elasticsearch.client.XPackClient arg) {
        return arg != null ? new XPackClient(arg) : null;
    }
}
