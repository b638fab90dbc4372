/*
 * Holds a shared default InstallCallback that logs diagnostics and results under the
 * ProfileInstaller tag; the class itself cannot be instantiated.
 */
package app.profile;

import android.util.Log;

/**
 * The default profile-install callback, which logs.
 */
public final class InstallCallbacks {
    public static final InstallCallback DEFAULT = new InstallCallback() {
        @Override
        public void onDiagnostic() {
            Log.d("ProfileInstaller", "diagnostic");
        }

        @Override
        public void onInstallResult(int resultCode, Object data) {
            // A null data adds nothing, so result code 3 with no data logs as "install result 3".
            Log.d("ProfileInstaller", "install result " + resultCode + (data == null ? "" : " " + data));
        }
    };

    private InstallCallbacks() {
    }
}
