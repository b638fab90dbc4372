/*
 * OkHttp callback whose behavior depends on type. With type 0, the stored object is a Set of
 * CrashReportCallback instances; each one receives the outcome, has its latch counted down and is
 * removed from its telemetry's pendingCallbacks. With any other type, the object is an
 * HttpResponder. It receives either the code, selected headers and body bytes, or a failure type
 * and message after handleError has classified the exception.
 */
package com.mapbox.android.telemetry;

import android.text.TextUtils;
import android.util.Log;

import com.mapbox.mapboxsdk.log.Logger;

import crashreport.CrashReportCallback;
import com.mapbox.mapboxsdk.http.HttpResponder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpCallback implements Callback {
  public final int type;
  public final Object callback;

  public HttpCallback(Object listener, int type) {
    this.type = type;
    this.callback = listener;
  }

  /**
   * Classifies e as 0 (no route, unknown host, socket, protocol or SSL), 1
   * (InterruptedIOException, such as a socket timeout) or 2 (anything else). For example, an
   * UnknownHostException logs "Request failed due to a connection error: ..." at INFO and then
   * calls handleFailure(0, message).
   */
  public final void handleError(Call call, Exception e) {
    String message = e.getMessage() != null ? e.getMessage() : "Error processing the request";
    // 0: connection error, 1: temporary error, 2: permanent error
    int type =
        e instanceof NoRouteToHostException ||
        e instanceof UnknownHostException ||
        e instanceof SocketException ||
        e instanceof ProtocolException ||
        e instanceof SSLException ? 0 : e instanceof InterruptedIOException ? 1 : 2;

    // Logging needs an attached request, but the responder is notified either way.
    if (call != null && call.request() != null) {
      call.request().url().toString();
      String description = String.format("Request failed due to a %s error: %s %s",
          (type == 1 ? "temporary" : type == 0 ? "connection" : "permanent"), message, "");
      // Log level is DEBUG for temporary, INFO for connection and WARN for permanent errors.
      Logger.log(
        type == 1 ? Log.DEBUG : type == 0 ? Log.INFO : Log.WARN, "Mbgl-HttpRequest", description);
    }

    HttpResponder callback = (HttpResponder) this.callback;
    callback.handleFailure(type, message);
  }

  @Override public final void onFailure(Call call, IOException e) {
    switch (this.type) {
      case 0:
        // The request produced no response, so each pending crash-report callback is released with
        // its success flag left unchanged.
        Iterator iterator = ((Set) this.callback).iterator();

        while (iterator.hasNext()) {
          CrashReportCallback reportCallback = (CrashReportCallback) iterator.next();
          String message = e.getMessage();
          reportCallback.getClass();
          Log.d("CrashReporterClient", "Response: " + message);
          reportCallback.latch.countDown();
          ((MapboxTelemetry) reportCallback.client.telemetry).pendingCallbacks.remove(reportCallback);
        }
        break;

      default:
        handleError(call, e);
    }
  }

  @Override public final void onResponse(Call call, Response response) {
    switch (this.type) {
      case 0: {
        // The body is closed at once because crash-report callbacks only use the success flag and
        // the code.
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
          responseBody.close();
        }
        Iterator iterator = ((Set) this.callback).iterator();

        while (iterator.hasNext()) {
          CrashReportCallback reportCallback = (CrashReportCallback) iterator.next();
          boolean isSuccess = response.isSuccessful();
          int code = response.code();
          reportCallback.getClass();
          Log.d("CrashReporterClient", "Response: " + code);
          // isSuccessful is true for codes 200 to 299, so 204 records true and 500 records false.
          reportCallback.success.set(isSuccess);
          reportCallback.latch.countDown();
          ((MapboxTelemetry) reportCallback.client.telemetry).pendingCallbacks.remove(reportCallback);
        }
        break;
      }
      default: {
        if (response.isSuccessful()) {
          String message = String.format("[HTTP] Request was successful (code = %s).", response.code());
          Logger.log(Log.VERBOSE, "Mbgl-HttpRequest", message);
        } else {
          String errorBody = !TextUtils.isEmpty(response.message()) ? response.message() : "No additional information";
          String message = String.format("[HTTP] Request with response = %s: %s", response.code(), errorBody);
          Logger.log(Log.DEBUG, "Mbgl-HttpRequest", message);
        }

        HttpResponder responder = (HttpResponder) this.callback;
        ResponseBody responseBody = response.body();
        // A missing body produces only an ERROR log, and the responder is not called.
        if (responseBody == null) {
          String message = "[HTTP] Received empty response body";
          Logger.log(Log.ERROR, "Mbgl-HttpRequest", message);
        } else {
          byte[] body;
          // If reading fails partway, the failure goes through onFailure, which reaches
          // handleError for this type, and onResponse is skipped. The finally block closes the
          // response on both paths.
          try {
            body = responseBody.bytes();
          } catch (IOException e) {
            onFailure(call, e);
            return;
          } finally {
            response.close();
          }

          // Headers that are absent arrive as null. The body is passed as the full byte array.
          responder.onResponse(
            response.code(), response.header("ETag"), response.header("Last-Modified"), response.header("Cache-Control"),
            response.header("Expires"), response.header("Retry-After"), response.header("x-rate-limit-reset"), body);
        }
      }
    }
  }
}
