/*
 * Checks the Mutiny X-Pack wrapper over XPackClientImpl: one info call and one usage call, each
 * awaited, with assertions on license status, the watcher feature set and the security usage
 * entry.
 */
package io.quaralin.elasticsearch.client.mutiny;

import io.quaralin.elasticsearch.client.AgainstStandIn;
import io.quaralin.elasticsearch.client.impl.XPackClientImpl;

import org.elasticsearch.client.license.LicenseStatus;
import org.elasticsearch.client.xpack.XPackInfoRequest;
import org.elasticsearch.client.xpack.XPackInfoResponse;
import org.elasticsearch.client.xpack.XPackUsageRequest;
import org.junit.jupiter.api.Test;

import static org.elasticsearch.client.RequestOptions.DEFAULT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XPackClientTest extends AgainstStandIn {

  @Test
  void infoAndUsage() {
    XPackClient xpack = new XPackClient(new XPackClientImpl(vertx, client));
    XPackInfoResponse info = xpack.infoAsyncAndAwait(new XPackInfoRequest(), DEFAULT);
    assertEquals(LicenseStatus.ACTIVE, info.getLicenseInfo().getStatus());
    assertTrue(info.getFeatureSetsInfo().getFeatureSets().get("watcher").enabled());
    // The usage map holds untyped values, so the boxed true is compared by equals against the
    // "enabled" entry.
    assertEquals(true, xpack.usageAsyncAndAwait(new XPackUsageRequest(), DEFAULT).getUsages().get("security").get("enabled"));
  }
}
