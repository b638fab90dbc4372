package com.bumptech.glide;

/** Experiment key: decode bitmaps with the platform image decoder. */
public final class c_2 {
    private c_2() {
    }

    /** The file of the data store called fileName: files/datastore/fileName. */
    public static java.io.File K(android.content.Context context, String fileName) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}

