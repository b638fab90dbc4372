package app.profile;

/**
 * Told of profile-install diagnostics and results.
 */
public interface InstallCallback {
    void onDiagnostic();

    void onInstallResult(int resultCode, Object data);
}
