// Stand-in for Cloud Firestore's SetOptions: overwrite (DEFAULT) or merge.
package com.google.firebase.firestore;

public final class SetOptions {
    static final SetOptions DEFAULT = new SetOptions(false);
    private static final SetOptions MERGE = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
