/*
 * Leaves the rename screen by finishing its host activity, not just the fragment.
 */
package im.vector.app.features.settings.devices.v2.rename

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class RenameSessionViewNavigator @Inject constructor() {

    fun goBack(fragmentActivity: FragmentActivity) {
        fragmentActivity.finish()
    }
}
