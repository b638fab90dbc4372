/*
 * A model loader for byte arrays that converts them while it builds the load data.
 */
package loading;

import loadoptions.LoadOptions;

/** Loads byte arrays, converted by the given converter. */
public final class BytesLoader implements ModelLoader {
    public final ByteConverter converter;

    public BytesLoader(ByteConverter converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(Object model) {
        // buildLoadData casts the model to byte[], so a model that this method rejects would throw
        // ClassCastException there.
        return model instanceof byte[];
    }

    /** The bytes are both the source key and, converted, the loaded data. */
    @Override
    public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        return new LoadData(model, converter.convert((byte[]) model));
    }
}

