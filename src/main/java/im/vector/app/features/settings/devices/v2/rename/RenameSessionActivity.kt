/*
 * Hosts the rename screen. newIntent packs the device id into RenameSessionArgs under Mavericks'
 * argument key. initUiAndData copies that parcel into the fragment's arguments, where the
 * fragment's view model reads it.
 */
package im.vector.app.features.settings.devices.v2.rename

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.binding.FragmentContainerBinding3
import com.airbnb.mvrx.Mavericks

/** Shows [RenameSessionFragment] for the session its [RenameSessionArgs] name. */
class RenameSessionActivity : Hilt_RenameSessionActivity<FragmentContainerBinding3>() {

    override fun getBinding() = FragmentContainerBinding3.inflate(layoutInflater)

    override fun initUiAndData() {
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // itself, and replacing it again would swap in a fresh fragment.
        if (isFirstCreation()) {
            val args = Bundle().apply { putParcelable(Mavericks.KEY_ARG, intent.getParcelableExtra<RenameSessionArgs>(Mavericks.KEY_ARG)) }
            supportFragmentManager.commit { replace(views.fragmentContainer.id, RenameSessionFragment::class.java, args) }
        }
    }

    companion object {
        fun newIntent(context: Context, deviceId: String): Intent =
                Intent(context, RenameSessionActivity::class.java).putExtra(Mavericks.KEY_ARG, RenameSessionArgs(deviceId))
    }
}
