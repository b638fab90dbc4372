/*
 * Tracks one stream's outbound flow control. writeBytes takes as much queued data as both the
 * requested amount and the window allow. sendData writes that data as one frame through the frame
 * writer and shrinks the window, while incrementWindow adds credit to it. The end-of-stream flag
 * goes out on the frame that empties the queue.
 */
package flow;

import java.io.IOException;

import buffer.DataBuffer;
import frames.FrameWriter;
import writes.WriteStatus;

/**
 * Outbound flow-control state of one stream: its send window, the bytes queued while the window
 * is closed, and the bytes allotted to it in the current pass.
 */
public final class OutboundFlowState {
    public final int streamId;
    public final FrameWriter frameWriter;
    public int window;
    public int allocatedBytes;
    public Object pendingWriteBuffer = new DataBuffer();
    public boolean pendingEndStream;

    public OutboundFlowState(int streamId, int initialWindowSize, FrameWriter frameWriter) {
        this.streamId = streamId;
        this.window = initialWindowSize;
        this.frameWriter = frameWriter;
    }

    public int writableWindow() {
        // A window pushed negative counts as zero, so -20 gives 0.
        return Math.max(0, window);
    }

    public boolean hasPendingData() {
        return ((DataBuffer) pendingWriteBuffer).size > 0;
    }

    public int incrementWindow(int delta) {
        // Rejects growth past Integer.MAX_VALUE. For example, with window 2147483000 and delta
        // 1000, 2147482647 is less than window, so it throws.
        if (delta > 0 && Integer.MAX_VALUE - delta < window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        }
        window += delta;
        return window;
    }

    /** Writes bytes of source as one data frame and takes them from the window. */
    public void sendData(int bytes, boolean endStream, DataBuffer source) {
        DataBuffer frame = new DataBuffer();
        frame.write(source, bytes);
        // The window shrinks before the write and stays shrunk if the writer throws, which
        // surfaces as a RuntimeException.
        window -= bytes;
        try {
            frameWriter.data(endStream, streamId, frame, bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sends up to bytes of the queued data that the window allows; returns how many were sent. */
    public int writeBytes(int bytes, WriteStatus writeStatus) {
        DataBuffer pending = (DataBuffer) pendingWriteBuffer;
        // For example, bytes 300 with window 100 and 250 queued sends 100; with only 50 queued it
        // sends 50.
        int toWrite = (int) Math.min(Math.min(bytes, writableWindow()), pending.size);
        // A zero-byte write still goes out when the queue is empty and an end of stream is
        // pending, so that flag can be delivered.
        if (toWrite <= 0 && !(pendingEndStream && pending.size == 0)) {
            return 0;
        }
        // The end of stream is sent only on the frame that drains the queue.
        boolean endStream = pendingEndStream && toWrite == pending.size;
        sendData(toWrite, endStream, pending);
        if (endStream) {
            pendingEndStream = false;
        }
        writeStatus.incrementNumWrites();
        return toWrite;
    }
}
