/*
 * Reads the signing certificates of an installed package through PackageManager's GET_SIGNATURES
 * flag.
 */
package app.pm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads package signing certificates.
 */
public class PackageHelper {
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package has that name; the flag is deprecated,
        // hence the suppressed warning.
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures;
    }
}
