package io.quaralin.elasticsearch.client.impl;

import io.vertx.core.AsyncResult;
import io.vertx.core.Context;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import org.elasticsearch.action.ActionListener;

/**
 * Turns a Vert.x handler into the high-level REST client's ActionListener.
 */
final class ContextListener {

  private ContextListener() {
  }

  /**
   * The context is taken now, on the caller's thread, so the handler later runs on it rather than on
   * the HTTP client's I/O thread.
   */
  static <T> ActionListener<T> of(Vertx vertx, Handler<AsyncResult<T>> handler) {
    Context context = vertx.getOrCreateContext();
    return new ActionListener<T>() {
      @Override
      public void onResponse(T response) {
        context.runOnContext(v -> handler.handle(Future.succeededFuture(response)));
      }

      @Override
      public void onFailure(Exception e) {
        context.runOnContext(v -> handler.handle(Future.failedFuture(e)));
      }
    };
  }
}
