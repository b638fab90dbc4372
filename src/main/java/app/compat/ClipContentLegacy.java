/*
 * Builds exactly as ClipContentApi31 does: clip and source go into a ContentInfoCompat builder,
 * other fields keep their defaults, and each build makes a new object.
 */
package app.compat;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

import compat.ContentBuilderImpl;

/**
 * Content built from a clip and its source (for example 3 = drag and drop).
 */
public final class ClipContentLegacy implements ContentBuilderImpl {
    public final ClipData clip;
    public final int source;

    public ClipContentLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(clip, source).build();
    }
}
