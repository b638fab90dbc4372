package com.mapbox.android.telemetry;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wraps a request body and writes it through a wrapping sink, with no fixed content length.
 */
public final class GzipRequestBody extends RequestBody {

  public final RequestBody body;

  public GzipRequestBody(RequestBody body) {
    this.body = body;
  }

  @Override
  public long contentLength() {
    // -1 tells OkHttp the length is unknown, so the wrapped body's length isn't reported.
    return -1;
  }

  @Override
  public MediaType contentType() {
    return this.body.contentType();
  }

  @Override
  public void writeTo(eh.k_2 sink) throws IOException {
    eh.x_2 gzipSink = u4.a_2.m(new eh.r_2(sink));
    body.writeTo(gzipSink);
    // The wrapping sink is closed only after the whole body is written into it.
    gzipSink.close();
  }
}
