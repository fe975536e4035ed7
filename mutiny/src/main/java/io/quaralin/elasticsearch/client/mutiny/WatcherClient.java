package io.quaralin.elasticsearch.client.mutiny;

import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.vertx.AsyncResultUni;
import io.smallrye.mutiny.vertx.MutinyGen;
import io.smallrye.mutiny.vertx.TypeArg;
import io.smallrye.mutiny.vertx.UniHelper;

import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.watcher.AckWatchRequest;
import org.elasticsearch.client.watcher.AckWatchResponse;
import org.elasticsearch.client.watcher.ActivateWatchRequest;
import org.elasticsearch.client.watcher.ActivateWatchResponse;
import org.elasticsearch.client.watcher.DeactivateWatchRequest;
import org.elasticsearch.client.watcher.DeactivateWatchResponse;
import org.elasticsearch.client.watcher.DeleteWatchRequest;
import org.elasticsearch.client.watcher.DeleteWatchResponse;
import org.elasticsearch.client.watcher.ExecuteWatchRequest;
import org.elasticsearch.client.watcher.ExecuteWatchResponse;
import org.elasticsearch.client.watcher.GetWatchRequest;
import org.elasticsearch.client.watcher.GetWatchResponse;
import org.elasticsearch.client.watcher.PutWatchRequest;
import org.elasticsearch.client.watcher.PutWatchResponse;
import org.elasticsearch.client.watcher.StartWatchServiceRequest;
import org.elasticsearch.client.watcher.StopWatchServiceRequest;
import org.elasticsearch.client.watcher.WatcherStatsRequest;
import org.elasticsearch.client.watcher.WatcherStatsResponse;

/**
 * @see io.quaralin.elasticsearch.client.WatcherClient
 */
@MutinyGen(io.quaralin.elasticsearch.client.WatcherClient.class)
public class WatcherClient {

    /**
     * Pairs the wrap and unwrap functions for this type so generic Mutiny code can convert between
     * this wrapper and the delegate. The wrap side casts, so an object of any other type fails
     * with ClassCastException.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final TypeArg<WatcherClient> __TYPE_ARG = new TypeArg<>(
            obj -> new WatcherClient((io.quaralin.elasticsearch.client.WatcherClient)obj),
      WatcherClient::getDelegate
    );

    /**
     * Every request method forwards to this delegate, and equals, hashCode and toString read it,
     * so all of them need it non-null.
     */
    private final io.quaralin.elasticsearch.client.WatcherClient delegate;
  
    public WatcherClient(io.quaralin.elasticsearch.client.WatcherClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Accepts any object for generic wrapping. A non-null value of another type throws
     * ClassCastException here, while null is stored as is.
     */
    public WatcherClient(Object delegate) {
        this.delegate = (io.quaralin.elasticsearch.client.WatcherClient)delegate;
    }

    /**
     * Leaves the delegate null. An instance built this way throws NullPointerException from
     * toString, equals, hashCode and every request method.
     */
    WatcherClient() {
        this.delegate = null;
    }

    public io.quaralin.elasticsearch.client.WatcherClient getDelegate() {
        return delegate;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a plain WatcherClient, even
        // with the same delegate.
        if (o == null || getClass() != o.getClass()) return false;

        WatcherClient that = (WatcherClient) o;
        // Equality follows the delegate, not the wrapper: two distinct wrappers around equal
        // delegates are equal, which keeps this consistent with hashCode.
        return this.delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
    /**
     * Start the watcher service if it is not already running.
     * @param request the request to start the watcher service
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<AcknowledgedResponse> startWatchServiceAsync(StartWatchServiceRequest request, RequestOptions options) {
        // The Uni is lazy: nothing is sent until something subscribes, and each subscription calls
        // the delegate again, so subscribing twice sends the request twice. The delegate's handler
        // completes the Uni with the response or fails it with the reported error.
        return AsyncResultUni.toUni(handler -> {
            delegate.startWatchServiceAsync(request, options, handler);
        });
    }
    /**
     * Start the watcher service if it is not already running.
     * @param request the request to start the watcher service
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public AcknowledgedResponse startWatchServiceAsyncAndAwait(StartWatchServiceRequest request, RequestOptions options) {
        // Blocks the calling thread with no timeout until the response or failure arrives, and a
        // failure is thrown rather than returned. Called from a thread the delegate needs in order
        // to deliver its result, this would wait forever.
        return startWatchServiceAsync(request, options).await().indefinitely();
    }

    /**
     * Start the watcher service if it is not already running.
     * @param request the request to start the watcher service
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void startWatchServiceAsyncAndForget(StartWatchServiceRequest request, RequestOptions options) {
        // Subscribing here is what actually sends the request. The response is discarded, and the
        // caller gets no signal of success or failure.
        startWatchServiceAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Stop the watcher service if it is running.
     * @param request the request to stop the watcher service
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<AcknowledgedResponse> stopWatchServiceAsync(StopWatchServiceRequest request, RequestOptions options) {
        // Lazy like startWatchServiceAsync. The request is sent once per subscription.
        return AsyncResultUni.toUni(handler -> {
            delegate.stopWatchServiceAsync(request, options, handler);
        });
    }
    /**
     * Stop the watcher service if it is running.
     * @param request the request to stop the watcher service
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public AcknowledgedResponse stopWatchServiceAsyncAndAwait(StopWatchServiceRequest request, RequestOptions options) {
        // Blocks without a timeout, and failures are thrown.
        return stopWatchServiceAsync(request, options).await().indefinitely();
    }

    /**
     * Stop the watcher service if it is running.
     * @param request the request to stop the watcher service
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void stopWatchServiceAsyncAndForget(StopWatchServiceRequest request, RequestOptions options) {
        // Sends the request now and drops its outcome, including any failure.
        stopWatchServiceAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Stores a new watch, or updates and existing one in the watch index
     * @param request the request to store a new watch, or update an existing one
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<PutWatchResponse> putWatchAsync(PutWatchRequest request, RequestOptions options) {
        // Lazy like startWatchServiceAsync. Each subscription sends the watch again, storing or
        // updating it once more.
        return AsyncResultUni.toUni(handler -> {
            delegate.putWatchAsync(request, options, handler);
        });
    }
    /**
     * Stores a new watch, or updates and existing one in the watch index
     * @param request the request to store a new watch, or update an existing one
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public PutWatchResponse putWatchAsyncAndAwait(PutWatchRequest request, RequestOptions options) {
        // Blocks without a timeout, and failures are thrown.
        return putWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Stores a new watch, or updates and existing one in the watch index
     * @param request the request to store a new watch, or update an existing one
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void putWatchAsyncAndForget(PutWatchRequest request, RequestOptions options) {
        // Sends the request now. The put response and any failure are dropped.
        putWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Gets a watch by name
     * @param request the request to get a watch by name
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<GetWatchResponse> getWatchAsync(GetWatchRequest request, RequestOptions options) {
        // Lazy, so nothing is fetched until subscription, and each subscription fetches again.
        return AsyncResultUni.toUni(handler -> {
            delegate.getWatchAsync(request, options, handler);
        });
    }
    /**
     * Gets a watch by name
     * @param request the request to get a watch by name
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public GetWatchResponse getWatchAsyncAndAwait(GetWatchRequest request, RequestOptions options) {
        return getWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Gets a watch by name
     * @param request the request to get a watch by name
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void getWatchAsyncAndForget(GetWatchRequest request, RequestOptions options) {
        getWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Deactivate a watch which sets the {@code active} field to false.
     * @param request the deactivate watch request specifying the watch by unique ID and an optional search timeout
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<DeactivateWatchResponse> deactivateWatchAsync(DeactivateWatchRequest request, RequestOptions options) {
        // Lazy, and the request is sent once per subscription.
        return AsyncResultUni.toUni(handler -> {
            delegate.deactivateWatchAsync(request, options, handler);
        });
    }
    /**
     * Deactivate a watch which sets the {@code active} field to false.
     * @param request the deactivate watch request specifying the watch by unique ID and an optional search timeout
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public DeactivateWatchResponse deactivateWatchAsyncAndAwait(DeactivateWatchRequest request, RequestOptions options) {
        return deactivateWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Deactivate a watch which sets the {@code active} field to false.
     * @param request the deactivate watch request specifying the watch by unique ID and an optional search timeout
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void deactivateWatchAsyncAndForget(DeactivateWatchRequest request, RequestOptions options) {
        deactivateWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Delete a watch from Elasticsearch.
     * @param request the request to delete a watch
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<DeleteWatchResponse> deleteWatchAsync(DeleteWatchRequest request, RequestOptions options) {
        return AsyncResultUni.toUni(handler -> {
            // Lazy, and the request is sent once per subscription.
            delegate.deleteWatchAsync(request, options, handler);
        });
    }
    /**
     * Delete a watch from Elasticsearch.
     * @param request the request to delete a watch
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public DeleteWatchResponse deleteWatchAsyncAndAwait(DeleteWatchRequest request, RequestOptions options) {
        return deleteWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Delete a watch from Elasticsearch.
     * @param request the request to delete a watch
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void deleteWatchAsyncAndForget(DeleteWatchRequest request, RequestOptions options) {
        deleteWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Ack a watch which updates the status state to {@code active} and also adds an entry in the {@code action_status}
     * to track the ack for a particular action.
     * @param request the ack watch request specifing the watch by unique ID, an optional list of actions to ack, and the time out to use for the search request, which is used by the ack watch API to load the watch status
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<AckWatchResponse> ackWatchAsync(AckWatchRequest request, RequestOptions options) {
        return AsyncResultUni.toUni(handler -> {
            // Lazy, and each subscription sends the acknowledgement again.
            delegate.ackWatchAsync(request, options, handler);
        });
    }
    /**
     * Ack a watch which updates the status state to {@code active} and also adds an entry in the {@code action_status}
     * to track the ack for a particular action.
     * @param request the ack watch request specifing the watch by unique ID, an optional list of actions to ack, and the time out to use for the search request, which is used by the ack watch API to load the watch status
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public AckWatchResponse ackWatchAsyncAndAwait(AckWatchRequest request, RequestOptions options) {
        return ackWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Ack a watch which updates the status state to {@code active} and also adds an entry in the {@code action_status}
     * to track the ack for a particular action.
     * @param request the ack watch request specifing the watch by unique ID, an optional list of actions to ack, and the time out to use for the search request, which is used by the ack watch API to load the watch status
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void ackWatchAsyncAndForget(AckWatchRequest request, RequestOptions options) {
        ackWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Activate or deactivate a watch which sets the {@code active} field to the specified value.
     * @param request the request to set the state of a watch to active or inactive
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<ActivateWatchResponse> activateWatchAsync(ActivateWatchRequest request, RequestOptions options) {
        return AsyncResultUni.toUni(handler -> {
            // Lazy, and the request is sent once per subscription.
            delegate.activateWatchAsync(request, options, handler);
        });
    }
    /**
     * Activate or deactivate a watch which sets the {@code active} field to the specified value.
     * @param request the request to set the state of a watch to active or inactive
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public ActivateWatchResponse activateWatchAsyncAndAwait(ActivateWatchRequest request, RequestOptions options) {
        return activateWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Activate or deactivate a watch which sets the {@code active} field to the specified value.
     * @param request the request to set the state of a watch to active or inactive
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void activateWatchAsyncAndForget(ActivateWatchRequest request, RequestOptions options) {
        activateWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Execute a watch.
     * @param request the request to execute a watch
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<ExecuteWatchResponse> executeWatchAsync(ExecuteWatchRequest request, RequestOptions options) {
        return AsyncResultUni.toUni(handler -> {
            // Each subscription runs the watch again on the server, so sharing this Uni between
            // several subscribers repeats the execution.
            delegate.executeWatchAsync(request, options, handler);
        });
    }
    /**
     * Execute a watch.
     * @param request the request to execute a watch
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public ExecuteWatchResponse executeWatchAsyncAndAwait(ExecuteWatchRequest request, RequestOptions options) {
        return executeWatchAsync(request, options).await().indefinitely();
    }

    /**
     * Execute a watch.
     * @param request the request to execute a watch
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void executeWatchAsyncAndForget(ExecuteWatchRequest request, RequestOptions options) {
        // Runs the watch now and discards the execution result and any failure.
        executeWatchAsync(request, options).subscribe().with(UniHelper.NOOP);
    }

    /**
     * Retrieves the current watcher metrics.
     * @param request the request to get the watchers stats
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return completion stage for the resposne to the request asynchronously
     */
    public Uni<WatcherStatsResponse> watcherStatsAsync(WatcherStatsRequest request, RequestOptions options) {
        return AsyncResultUni.toUni(handler -> {
            // Lazy, and each subscription reads the metrics anew, so results can differ between
            // subscribers.
            delegate.watcherStatsAsync(request, options, handler);
        });
    }
    /**
     * Retrieves the current watcher metrics.
     * @param request the request to get the watchers stats
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     * @return the response to the request
     */
    public WatcherStatsResponse watcherStatsAsyncAndAwait(WatcherStatsRequest request, RequestOptions options) {
        return watcherStatsAsync(request, options).await().indefinitely();
    }

    /**
     * Retrieves the current watcher metrics.
     * @param request the request to get the watchers stats
     * @param options the request options (e.g. headers), use {@link RequestOptions#DEFAULT} if nothing needs to be customized
     */
    public  void watcherStatsAsyncAndForget(WatcherStatsRequest request, RequestOptions options) {
        watcherStatsAsync(request, options).subscribe().with(UniHelper.NOOP);
    }


    /**
     * Maps null to null, so this factory never produces a wrapper holding a null delegate.
     */
    public static WatcherClient newInstance(io.quaralin.elasticsearch.client.WatcherClient arg) {
        return arg != null ? new WatcherClient(arg) : null;
    }
}
