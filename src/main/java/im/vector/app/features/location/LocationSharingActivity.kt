/*
 * Hosts one of two fragments on first creation, chosen from the args in the intent. A preview geo
 * URI selects LocationPreviewFragment; otherwise LocationSharingFragment is used. The intent's
 * extras become the fragment's arguments.
 */
package im.vector.app.features.location

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding2
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.location.preview.LocationPreviewFragment

/** Hosts the sharing of a location in a room, or the preview of a location shared there. */
@AndroidEntryPoint
class LocationSharingActivity : Hilt_LocationSharingActivity<FragmentHostBinding2>() {

    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)

    override fun initUiAndData() {
        // After a recreation the fragment manager restores the fragment, so nothing is added
        // again.
        if (isFirstCreation()) {
            val args = androidx.core.content.IntentCompat.getParcelableExtra(intent, Mavericks.KEY_ARG, LocationSharingArgs::class.java)
            // Missing args also select the sharing fragment.
            val fragment = if (args?.previewGeoUri != null) LocationPreviewFragment::class.java else LocationSharingFragment::class.java
            // The whole extras bundle becomes the fragment's arguments, so the fragment finds its
            // args under the same KEY_ARG.
            supportFragmentManager.commit { replace(views.container.id, fragment, intent.extras) }
        }
    }

    companion object {
        /**
         * Stores the args under Mavericks.KEY_ARG, the key that initUiAndData reads back.
         */
        fun getIntent(context: Context, args: LocationSharingArgs): Intent =
                Intent(context, LocationSharingActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
