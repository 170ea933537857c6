package menu

import android.view.Menu
import android.view.MenuItem

/** A screen that shows an options menu and handles its items. */
interface MenuHandler {
    fun getMenuRes(): Int
    fun handlePostCreateMenu(menu: Menu)
    fun handlePrepareMenu(menu: Menu)
    fun handleMenuItemSelected(item: MenuItem): Boolean
}
