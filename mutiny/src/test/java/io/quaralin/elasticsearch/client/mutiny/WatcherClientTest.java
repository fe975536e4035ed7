/*
 * Checks the Mutiny watcher wrapper end to end: each test builds requests, calls an AsyncAndAwait
 * method that waits for the result, and asserts on the response. The wrapper sits over
 * WatcherClientImpl, built from the vertx and client inherited from AgainstStandIn. One test stops
 * and restarts the watch service, one walks a watch through its lifecycle, and one runs a watch on
 * demand.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.WatcherClientImpl;

import org.elasticsearch.client.watcher.AckWatchRequest;
import org.elasticsearch.client.watcher.ActionStatus.AckStatus;
import org.elasticsearch.client.watcher.ActivateWatchRequest;
import org.elasticsearch.client.watcher.DeactivateWatchRequest;
import org.elasticsearch.client.watcher.DeleteWatchRequest;
import org.elasticsearch.client.watcher.ExecuteWatchRequest;
import org.elasticsearch.client.watcher.ExecuteWatchResponse;
import org.elasticsearch.client.watcher.GetWatchRequest;
import org.elasticsearch.client.watcher.GetWatchResponse;
import org.elasticsearch.client.watcher.PutWatchRequest;
import org.elasticsearch.client.watcher.StartWatchServiceRequest;
import org.elasticsearch.client.watcher.StopWatchServiceRequest;
import org.elasticsearch.client.watcher.WatcherState;
import org.elasticsearch.client.watcher.WatcherStatsRequest;
import org.elasticsearch.client.watcher.WatcherStatsResponse;
import org.elasticsearch.common.bytes.BytesArray;
import org.elasticsearch.xcontent.XContentType;
import org.junit.jupiter.api.Test;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WatcherClientTest extends AgainstStandIn {

  /**
   * Watch body with a single action keyed "log"; the lifecycle test reads and acknowledges that
   * key, so renaming it here breaks those calls.
   */
  private static final String WATCH = "{\"trigger\":{\"schedule\":{\"interval\":\"1h\"}},\"input\":{\"simple\":{}},"
    + "\"actions\":{\"log\":{\"logging\":{\"text\":\"fired\"}}}}";

  private final WatcherClient watcher = new WatcherClient(new WatcherClientImpl(vertx, client));

  /**
   * Fails the test unless the put reports a newly created watch, so each test uses its own id
   * ("nightly", "hourly") rather than overwriting another's.
   */
  private void putWatch(String id) {
    PutWatchRequest put = new PutWatchRequest(id, new BytesArray(WATCH), XContentType.JSON);
    assertTrue(watcher.putWatchAsyncAndAwait(put, DEFAULT).isCreated());
  }

  @Test
  void serviceStopStartAndStats() {
    assertTrue(watcher.stopWatchServiceAsyncAndAwait(new StopWatchServiceRequest(), DEFAULT).isAcknowledged());
    // Both flags false leave current and queued watches out of the stats; only the first node's
    // state is checked, which needs at least one node.
    WatcherStatsResponse stopped = watcher.watcherStatsAsyncAndAwait(new WatcherStatsRequest(false, false), DEFAULT);
    assertTrue(stopped.getWatcherMetadata().manuallyStopped());
    assertEquals(WatcherState.STOPPED, stopped.getNodes().get(0).getWatcherState());

    // Starting again after the stop leaves the watch service running when the test ends.
    assertTrue(watcher.startWatchServiceAsyncAndAwait(new StartWatchServiceRequest(), DEFAULT).isAcknowledged());
    WatcherStatsResponse started = watcher.watcherStatsAsyncAndAwait(new WatcherStatsRequest(false, false), DEFAULT);
    assertEquals(WatcherState.STARTED, started.getNodes().get(0).getWatcherState());
  }

  @Test
  void watchesPutGetActivateDeactivateAckDelete() {
    putWatch("nightly");
    GetWatchResponse got = watcher.getWatchAsyncAndAwait(new GetWatchRequest("nightly"), DEFAULT);
    assertTrue(got.isFound());
    // Before any acknowledgement the "log" action reports AWAITS_SUCCESSFUL_EXECUTION, so the
    // later ACKED check shows the change came from the ack call.
    assertEquals(AckStatus.State.AWAITS_SUCCESSFUL_EXECUTION, got.getStatus().actionStatus("log").ackStatus().state());

    assertFalse(watcher.deactivateWatchAsyncAndAwait(new DeactivateWatchRequest("nightly"), DEFAULT).getStatus().state().isActive());
    assertTrue(watcher.activateWatchAsyncAndAwait(new ActivateWatchRequest("nightly"), DEFAULT).getStatus().state().isActive());

    // The ack response is ignored; its effect is checked by fetching the watch again.
    watcher.ackWatchAsyncAndAwait(new AckWatchRequest("nightly", "log"), DEFAULT);
    GetWatchResponse acked = watcher.getWatchAsyncAndAwait(new GetWatchRequest("nightly"), DEFAULT);
    assertEquals(AckStatus.State.ACKED, acked.getStatus().actionStatus("log").ackStatus().state());

    assertTrue(watcher.deleteWatchAsyncAndAwait(new DeleteWatchRequest("nightly"), DEFAULT).isFound());
    assertFalse(watcher.getWatchAsyncAndAwait(new GetWatchRequest("nightly"), DEFAULT).isFound());
  }

  @Test
  void executeAWatch() {
    putWatch("hourly");
    // Runs the stored watch now instead of waiting for its one-hour trigger; the record's watch_id
    // and state fields confirm which watch ran and that it ran.
    ExecuteWatchResponse executed = watcher.executeWatchAsyncAndAwait(ExecuteWatchRequest.byId("hourly"), DEFAULT);
    assertEquals("hourly", executed.getRecordAsMap().get("watch_id"));
    assertEquals("executed", executed.getRecordAsMap().get("state"));
  }
}
