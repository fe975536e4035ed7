package io.quaralin.elasticsearch.client;

import io.vertx.core.AsyncResult;
import io.vertx.core.Handler;

import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.xpack.XPackInfoRequest;
import org.elasticsearch.client.xpack.XPackInfoResponse;
import org.elasticsearch.client.xpack.XPackUsageRequest;
import org.elasticsearch.client.xpack.XPackUsageResponse;

/**
 * Callback-style Vert.x client for the Elasticsearch X-Pack info and usage APIs. Every method runs the
 * request through the high-level REST client and hands the response, or the failure, to the handler
 * on the Vert.x context of the caller.
 */
public interface XPackClient {

  void infoAsync(XPackInfoRequest request, RequestOptions options, Handler<AsyncResult<XPackInfoResponse>> handler);

  void usageAsync(XPackUsageRequest request, RequestOptions options, Handler<AsyncResult<XPackUsageResponse>> handler);
}
