/*
 * Exercises the Mutiny cluster wrapper end to end against the test server from AgainstStandIn.
 * Each test uses the blocking AndAwait form of the calls, so every test reads top to bottom. Each
 * test writes through one call and checks the result through another: settings, remote cluster
 * info derived from settings, and the component template lifecycle. The server and the REST client
 * are static and shared by all tests in the class, so anything one test writes stays on the server
 * for the others.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.ClusterClientImpl;

import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequest;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsRequest;
import org.elasticsearch.action.admin.cluster.settings.ClusterGetSettingsResponse;
import org.elasticsearch.action.admin.cluster.settings.ClusterUpdateSettingsRequest;
import org.elasticsearch.client.cluster.RemoteConnectionInfo;
import org.elasticsearch.client.cluster.RemoteInfoRequest;
import org.elasticsearch.client.cluster.SniffModeInfo;
import org.elasticsearch.client.indices.ComponentTemplatesExistRequest;
import org.elasticsearch.client.indices.DeleteComponentTemplateRequest;
import org.elasticsearch.client.indices.GetComponentTemplatesRequest;
import org.elasticsearch.client.indices.PutComponentTemplateRequest;
import org.elasticsearch.cluster.health.ClusterHealthStatus;
import org.elasticsearch.cluster.metadata.ComponentTemplate;
import org.elasticsearch.cluster.metadata.Template;
import org.elasticsearch.common.settings.Settings;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClusterClientTest extends AgainstStandIn {

  private final ClusterClient cluster = new ClusterClient(new ClusterClientImpl(vertx, client));

  @Test
  void settingsPutAreTheSettingsRead() {
    // One persistent and one transient setting, so reading them back checks that the two groups
    // are kept apart, not merged.
    ClusterUpdateSettingsRequest update = new ClusterUpdateSettingsRequest()
      .persistentSettings(Settings.builder().put("cluster.routing.allocation.enable", "primaries"))
      .transientSettings(Settings.builder().put("indices.recovery.max_bytes_per_sec", "50mb"));
    // AndAwait blocks until the reply and throws on failure, so a server error fails the test at
    // this line.
    assertTrue(cluster.putSettingsAsyncAndAwait(update, DEFAULT).isAcknowledged());

    ClusterGetSettingsResponse read = cluster.getSettingsAsyncAndAwait(new ClusterGetSettingsRequest(), DEFAULT);
    assertEquals("primaries", read.getPersistentSettings().get("cluster.routing.allocation.enable"));
    assertEquals("50mb", read.getTransientSettings().get("indices.recovery.max_bytes_per_sec"));
  }

  @Test
  void health() {
    // Expects a single node in GREEN state.
    ClusterHealthResponse health = cluster.healthAsyncAndAwait(new ClusterHealthRequest(), DEFAULT);
    assertEquals(ClusterHealthStatus.GREEN, health.getStatus());
    assertEquals(1, health.getNumberOfNodes());
  }

  @Test
  void remoteInfoShowsTheSeedsOfTheRemoteClusterSettings() {
    // The return value is ignored: the setting matters only as input to remoteInfo. For example,
    // the key cluster.remote.backup.seeds yields a remote whose alias is backup.
    cluster.putSettingsAsyncAndAwait(new ClusterUpdateSettingsRequest()
      .persistentSettings(Settings.builder().putList("cluster.remote.backup.seeds", "localhost:9300")), DEFAULT);

    // get(0) relies on backup being the only remote cluster configured on the server.
    RemoteConnectionInfo info = cluster.remoteInfoAsyncAndAwait(new RemoteInfoRequest(), DEFAULT).getInfos().get(0);
    assertEquals("backup", info.getClusterAlias());
    // A remote configured by seeds runs in sniff mode, so the cast to SniffModeInfo holds; a
    // proxy-mode remote would make it throw.
    assertEquals(List.of("localhost:9300"), ((SniffModeInfo) info.getModeInfo()).getSeedNodes());
  }

  @Test
  void componentTemplatesPutGetExistsDelete() {
    // One shard setting and nulls for the other two parts, so the template carries settings only.
    Template template = new Template(Settings.builder().put("index.number_of_shards", 1).build(), null, null);
    // Version 7 and the metadata map travel with the template, so the equality check below also
    // covers them.
    ComponentTemplate sent = new ComponentTemplate(template, 7L, Map.of("owner", "ops"));
    PutComponentTemplateRequest put = new PutComponentTemplateRequest().name("logs").componentTemplate(sent);
    assertTrue(cluster.putComponentTemplateAsyncAndAwait(put, DEFAULT).isAcknowledged());

    ComponentTemplate got = cluster.getComponentTemplateAsyncAndAwait(new GetComponentTemplatesRequest("logs"), DEFAULT)
      .getComponentTemplates().get("logs");
    // Compares the whole template, so any part lost or altered on the way through the server fails
    // here.
    assertEquals(sent, got);
    // Checked both before and after the delete, so the false result below proves the deletion, not
    // a server that always answers false.
    assertTrue(cluster.existsComponentTemplateAsyncAndAwait(new ComponentTemplatesExistRequest("logs"), DEFAULT));

    assertTrue(cluster.deleteComponentTemplateAsyncAndAwait(new DeleteComponentTemplateRequest("logs"), DEFAULT).isAcknowledged());
    assertFalse(cluster.existsComponentTemplateAsyncAndAwait(new ComponentTemplatesExistRequest("logs"), DEFAULT));
  }
}
