package com.mapbox.android.telemetry;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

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
  public void writeTo(BufferedSink sink) throws IOException {
    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
    body.writeTo(gzipSink);
    // The wrapping sink is closed only after the whole body is written into it.
    gzipSink.close();
  }
}
