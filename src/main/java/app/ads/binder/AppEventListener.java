/*
 * Single-method contract that delivers an app event as a name string and a data string.
 */
package app.ads.binder;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void zzb(String name, String data);
}
