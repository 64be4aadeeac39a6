// Stands in for the menu listener of the com.yh BottomNavigationViewEx fork (not served here), in the
// package the app imports it from: asked before a menu item is selected; false keeps the old item.
package navigation;

import android.view.MenuItem;

public interface MenuListener {

    boolean onMenuItemSelected(int position, MenuItem menu, boolean isRepeat);
}
