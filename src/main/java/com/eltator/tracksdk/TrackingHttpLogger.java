/*
 * Forwards each OkHttp logging-interceptor line unchanged to TrackingApi$httpClient$2.log.
 */
package com.eltator.tracksdk;

import okhttp3.logging.HttpLoggingInterceptor;

public final class TrackingHttpLogger implements HttpLoggingInterceptor.Logger {
  @Override
  public final void log(String it) {
    TrackingApi$httpClient$2.log(it);
  }
}
