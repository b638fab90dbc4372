/*
 * Not instantiable; its one helper builds a data-store path under the app's files directory
 * without touching the disk.
 */
package com.bumptech.glide;

/** Experiment key: decode bitmaps with the platform image decoder. */
public final class ImageDecoderExperiment {
    private ImageDecoderExperiment() {
    }

    /** The file of the data store called fileName: files/datastore/fileName. */
    public static java.io.File dataStoreFile(android.content.Context context, String fileName) {
        // E.g. fileName prefs gives files/datastore/prefs.
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}

