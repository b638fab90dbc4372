/*
 * Heap frame for the suspending SerializerCodec.decodeEntries call. The frame keeps the locals
 * that must survive a suspension (descriptor, serializer, values map and entry name) together with
 * the step label. When the frame is resumed, invokeSuspend stores the delivered result and sets
 * the sign bit of label. It then re-enters decodeEntries with this same frame so that decoding
 * continues from the saved step.
 */
package app.json;

import java.util.LinkedHashMap;

import coroutines.ContinuationHandle;
import coroutines.internal.ContinuationImpl;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerContinuation extends ContinuationImpl {

    public final SerializerCodec owner;
    public SerialDescriptor descriptor;
    public SerializerCodec serializer;
    public LinkedHashMap values;
    public String name;
    public Object result;
    public int label;

    public SerializerContinuation(SerializerCodec format, ContinuationHandle continuation) {
        super(continuation);
        this.owner = format;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, so decodeEntries can read it from the
        // frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return SerializerCodec.decodeEntries(this.owner, null, this);
    }
}
