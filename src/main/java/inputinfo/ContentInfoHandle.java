/*
 * Exposes the committed content's uris, its description and the wrapped info object, plus a call
 * that requests permission.
 */
package inputinfo;

import android.content.ClipDescription;
import android.net.Uri;

/** Access to content committed by an input method. */
public interface ContentInfoHandle {
    Uri contentUri();

    void requestPermission();

    ClipDescription getDescription();

    Uri linkUri();

    Object inputContentInfo();
}

