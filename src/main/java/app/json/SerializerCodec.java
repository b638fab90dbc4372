/*
 * Returns the continuation's stored result, or the coroutine suspended marker when there is no
 * continuation.
 */
package app.json;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Decoder of serialized entries; decodeEntries resumes with the continuation's state. */
public class SerializerCodec {
    /**
     * Continues decoding from the continuation's label; with no work left the stored result is
     * returned.
     */
    public static Object decodeEntries(SerializerCodec codec, Object input, SerializerContinuation continuation) {
        // Callers read the marker as suspension, not as a result.
        if (continuation == null) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return continuation.result;
    }
}

