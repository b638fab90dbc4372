/*
 * Several unrelated jobs share one set of untyped fields, and each method casts lock, owner and
 * writer to the types its job needs. An instance therefore only works for the role it was filled
 * in for. In the flow-control role, owner is the ClientTransport and lock is the connection-level
 * OutboundFlowState. writer is the FrameWriter: writeData queues bytes that exceed a stream's
 * window, and windowUpdate and sendPendingData later share the connection window out and write. In
 * the billing-override role, zza and zzb are callbacks with a BillingFlow in lock, a
 * ResultListener in owner and a fallback Runnable in writer. acquireLooper uses lock as a monitor
 * and owner as a HandlerThread, and initialWindowSize counts acquisitions.
 */
package app.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzfro;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcs;
import com.google.android.gms.internal.play_billing.zzie;

import app.billing.task.BillingFlow;
import app.billing.task.BillingResult;
import app.billing.task.BillingResults;

import flow.OutboundFlowState;

import transport.ClientTransport;

import app.ads.util.AdsConstants;

import buffer.DataBuffer;

import callback.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import frames.FrameWriter;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeoutException;

import writes.WriteStatus;

public final class FlowControlWriter implements zzcs {
    public static FlowControlWriter instance;
    public Object lock;
    public Object owner;
    public Object writer;
    /**
     * Depending on the role, this holds the connection's initial stream window, the first argument
     * zzb passes to logFailure, or the number of acquireLooper calls.
     */
    public int initialWindowSize = 0;

    /**
     * Builds bitmap decode options that treat sources as default density and scale them to the
     * display's logical density. The real-metrics density is used as the screen density.
     */
    public FlowControlWriter(Context context) {
        this.owner = context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics realMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(realMetrics);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        BitmapFactory.Options options = new BitmapFactory.Options();
        this.lock = options;
        options.inScaled = true;
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
        options.inTargetDensity = displayMetrics.densityDpi;
        options.inScreenDensity = realMetrics.densityDpi;
    }

    /**
     * Leaves every field unset, so the caller must assign the fields a role needs before calling
     * its methods.
     */
    public FlowControlWriter() {
    }

    /**
     * Sends at once only what the stream window allows and queues the rest. Example: with a window
     * of 100, no queued data and a 250-byte source, 100 bytes go out without end-of-stream and 150
     * are queued.
     */
    public final void writeData(boolean endStream, OutboundFlowState stream, DataBuffer source, boolean flush) {

        Intrinsics.checkNotNullParameter(source, "source");

        int available = stream.writableWindow();
        boolean framesAlreadyQueued = stream.hasPendingData();
        int size = (int) source.size;

        // Already queued data blocks a direct send, so new bytes can never overtake older ones.
        boolean trySend = !framesAlreadyQueued && available >= size;

        if (trySend) {
            stream.sendData(size, endStream, source);

            if (flush) {
                this.flush();
            }

            return;
        }

        // When bytes are already queued, nothing is sent now, and everything joins the queue
        // behind them.
        if (!framesAlreadyQueued && available > 0) {
            stream.sendData(available, false, source);
        }

        // Queue the rest until the window opens up.
        int dataLength = (int)source.size;
        ((DataBuffer) stream.pendingWriteBuffer).write(source, dataLength);
        // The end-of-stream flag is OR-ed in, so once set it is never cleared by later writes.
        stream.pendingEndStream = endStream | stream.pendingEndStream;

        if (flush) {
            this.flush();
        }

    }

    public final void flush() {
        try {
            ((FrameWriter) this.writer).flush();
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    public final boolean updateInitialWindowSize(int newSize) {
        // Zero is accepted, and only negative sizes are rejected.
        if (newSize < 0) {
            throw new IllegalArgumentException(android.support.v4.media.session.a_2.f("Invalid initial window size: ", newSize));
        }

        // The difference may be negative, which shrinks every open stream's window. Example: going
        // from 65535 to 1000 applies -64535 to each stream.
        int diff = newSize - this.initialWindowSize;
        this.initialWindowSize = newSize;

        OutboundFlowState[] streams = ((ClientTransport) this.owner).activeStreams();

        for (OutboundFlowState state : streams) {
            state.incrementWindow(diff);
        }

        // The return value is true only when windows grew, which is the only case that can make
        // queued bytes newly sendable.
        return diff > 0;
    }

    public final void windowUpdate(OutboundFlowState outboundFlowState, int delta) {

        // A null stream means a connection-level update: the shared window grows and all streams
        // are redistributed.
        if (outboundFlowState == null) {
            ((OutboundFlowState) this.lock).incrementWindow(delta);
            sendPendingData();
        } else {
            outboundFlowState.incrementWindow(delta);
            WriteStatus writeStatus = new WriteStatus();
            // For a single stream, up to its whole writable window is written, and the flush
            // happens only if a frame actually went out.
            outboundFlowState.writeBytes(outboundFlowState.writableWindow(), writeStatus);
            if (writeStatus.numWrites > 0L) {
                flush();
            }
        }
    }

    public final void sendPendingData() {

        OutboundFlowState[] streams = ((ClientTransport) owner).activeStreams();

        // Shuffles the array itself through the list view.
        Collections.shuffle(Arrays.asList(streams));

        // Before the loop, the shuffled streams are ordered randomly. Inside each round, the
        // streams that still want bytes are compacted to the front of the array, and this counter
        // becomes the next round's length.
        int nextStreamCount = 0;
        int connectionWindow = ((OutboundFlowState) lock).window;
        int streamCount = streams.length;
        int windowSlice = 0;
        OutboundFlowState outboundFlowState = null;

        // Hands out the connection window in equal slices until it or the pending data runs out.
        while (streamCount > 0 && connectionWindow > 0) {
            // The slice is rounded up, so it is at least 1 while window remains. Rounding down
            // could give 0 and loop forever. Example: 100 bytes over 3 streams wanting 10, 80 and
            // 80 gives slices of 34 and then 11, ending at 10, 45 and 45.
            windowSlice = (int) Math.ceil((float) connectionWindow / streamCount);
            nextStreamCount = 0;

            for (int i = 0; i < streamCount && connectionWindow > 0; i++) {

            outboundFlowState = streams[i];
            // A stream can take only what both its own window and its queue allow. The value is
            // floored at 0 because a shrunken window can be negative.
            int streamable = Math.max(0, Math.min(outboundFlowState.window, (int) ((DataBuffer) outboundFlowState.pendingWriteBuffer).size));
            int unallocated = streamable - outboundFlowState.allocatedBytes;
            // The allocation is capped by the connection window left, the stream's unmet demand
            // and this round's slice.
            int allocation = Math.min(connectionWindow, Math.min(unallocated, windowSlice));
            if (allocation > 0) {
                outboundFlowState.allocatedBytes += allocation;
                connectionWindow -= allocation;
            }

            // This recomputes the stream's unmet demand after the allocation, so satisfied streams
            // drop out of later rounds.
            int remaining = Math.max(0, Math.min(outboundFlowState.window, (int) ((DataBuffer) outboundFlowState.pendingWriteBuffer).size)) - outboundFlowState.allocatedBytes;
                if (remaining > 0) {
                    streams[nextStreamCount] = outboundFlowState;
                    nextStreamCount++;
                }
            }

            streamCount = nextStreamCount;
        }

        WriteStatus writeStatus = new WriteStatus();

        // This pass fetches activeStreams afresh instead of reusing the compacted array, so every
        // stream writes its allocation.
        for (OutboundFlowState state : ((ClientTransport) owner).activeStreams()) {
            int offset = state.allocatedBytes;
            state.writeBytes(offset, writeStatus);
            // Allocations are reset after writing, so the next distribution starts from zero.
            state.allocatedBytes = 0;
        }

        long numWrites = writeStatus.numWrites;
        if (numWrites > 0L) {
            flush();
        }
    }

    @Override
    public final void zza(Throwable throwable) {
        // Timeouts and other failures are logged with different reasons but the same code and
        // result.
        if (throwable instanceof TimeoutException) {
            ((BillingFlow)this.lock).logFailure(
                28,
                BillingResults.overrideError,
                zzie.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT
            );
            zzc.zzo("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
        } else {
            ((BillingFlow)this.lock).logFailure(
                28,
                BillingResults.overrideError,
                zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            );
            zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
        }

        ((Runnable)this.writer).run();
    }

    @Override
    public final void zzb(Object object) {
        int isPositiveResponseValue = Integer.valueOf(((Integer) object).intValue());

        // Only a positive value counts as an override. Zero or negative values fall through to the
        // fallback Runnable.
        if (isPositiveResponseValue > 0) {
            BillingFlow billingFlow = (BillingFlow) this.lock;
            int i = this.initialWindowSize;
            int valueOfResult = Integer.valueOf(((Integer) object).intValue());
            String format = "Billing override value was set by a license tester.";

            // Dereferences billingFlow, so a missing BillingFlow fails here with a
            // NullPointerException.
            billingFlow.getClass();

            BillingResult billingResult = BillingResults.of(valueOfResult, format);
            billingFlow.logFailure(i, billingResult, zzie.LICENSE_TESTER_BILLING_OVERRIDE);
            ((ResultListener)this.owner).accept(billingResult);
            return;
        }

        ((Runnable)this.writer).run();
    }

    public final Looper acquireLooper() {
        Looper looper;
        // The counter and the thread are changed only under the lock, so concurrent callers cannot
        // start two threads.
        synchronized (this.lock) {
            // The count is zero before the first acquisition and after every release. Then the
            // thread is either created or, if it already exists, waiters on the lock are woken.
            if (this.initialWindowSize == 0) {
                if (((HandlerThread) this.owner) == null) {
                    AdsConstants.debug("Starting the looper thread.");
                    Thread thread = new HandlerThread("LooperProvider");
                    this.owner = thread;
                    thread.start();
                    this.writer = new zzfro(((HandlerThread)this.owner).getLooper());
                    AdsConstants.debug("Looper thread started.");
                } else {
                    AdsConstants.debug("Resuming the looper thread");
                    this.lock.notifyAll();
                }
            } else {
                // With a positive count, the thread must already exist.
                Preconditions.checkNotNull((HandlerThread) this.owner, "Invalid state: handlerThread should already been initialized.");
            }
            this.initialWindowSize++;
            // HandlerThread.getLooper waits until the started thread has prepared its looper.
            looper = ((HandlerThread)this.owner).getLooper();
        }
        return looper;
    }
}
