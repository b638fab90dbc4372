package app.navigation;

import app.navbar.ItemSelectionListener;

/**
 * Adds no methods; the item-selection listener contract applies unchanged.
 */
public interface ConsentFormLoadCallback extends ItemSelectionListener {}
