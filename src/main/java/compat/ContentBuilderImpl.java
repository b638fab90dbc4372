/*
 * One method: build returns a ContentInfoCompat from whatever the implementation holds.
 */
package compat;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the content a view receives.
 */
public interface ContentBuilderImpl {
    ContentInfoCompat build();
}
