package app.navigation;

import app.navbar.ItemReselectionListener;

/**
 * Adds no methods of its own to the reselection listener.
 */
public interface ConsentInfoCallback extends ItemReselectionListener {}
