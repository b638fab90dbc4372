/*
 * Local alias of the material bottom-navigation reselection listener that adds no methods.
 */
package app.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface BottomNavReselectionListener extends BottomNavigationView.OnNavigationItemReselectedListener {}
