/*
 * Local alias of the material bottom-navigation selection listener that adds no methods.
 */
package app.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface BottomNavSelectionListener extends BottomNavigationView.OnNavigationItemSelectedListener {}
