/*
 * Adapts the info and usage calls of client.xpack() to Vert.x handlers, in the same way as the
 * watcher adapter. Each call forwards its request and options unchanged and wraps the handler with
 * ContextListener.of(vertx, handler). The two fields are set once and shared by both methods; the
 * class keeps no other state.
 */
package io.quaralin.elasticsearch.client.impl;

import io.quaralin.elasticsearch.client.XPackClient;
import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.xpack.XPackInfoRequest;
import org.elasticsearch.client.xpack.XPackInfoResponse;
import org.elasticsearch.client.xpack.XPackUsageRequest;
import org.elasticsearch.client.xpack.XPackUsageResponse;

/**
 * Runs every XPackClient call through {@code client.xpack()} of the high-level REST client.
 */
public class XPackClientImpl implements XPackClient {

  private final Vertx vertx;
  private final RestHighLevelClient client;

  /**
   * Neither argument is checked or copied; the caller keeps ownership of the REST client and must
   * close it.
   */
  public XPackClientImpl(Vertx vertx, RestHighLevelClient client) {
    this.vertx = vertx;
    this.client = client;
  }

  @Override
  public void infoAsync(XPackInfoRequest request, RequestOptions options, Handler<AsyncResult<XPackInfoResponse>> handler) {
    client.xpack().infoAsync(request, options, ContextListener.of(vertx, handler));
  }

  @Override
  public void usageAsync(XPackUsageRequest request, RequestOptions options, Handler<AsyncResult<XPackUsageResponse>> handler) {
    client.xpack().usageAsync(request, options, ContextListener.of(vertx, handler));
  }
}
