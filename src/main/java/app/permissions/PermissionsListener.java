/*
 * Callback contract invoked when a location permission request first needs an explanation.
 */
package app.permissions;

/**
 * Told when a location permission request needs an explanation first.
 */
public interface PermissionsListener {
    void onExplanationNeeded();
}
