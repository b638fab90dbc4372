/*
 * Panels are opaque Objects: the value getPanelState returns is the one later passed back to
 * closePanel.
 */
package app.ui5;

import android.view.KeyEvent;

/**
 * The dialog-window delegate a content frame reports to: key events first, and outside touches
 * close its open panel.
 */
public interface CompatDelegate
{
    boolean dispatchKeyEvent(KeyEvent event);

    Object getPanelState(int featureId);

    void closePanel(Object panel, boolean toolbarToo);
}
