package im.vector.app.features.location

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding2
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the sharing of a location in a room. */
@AndroidEntryPoint
class LocationSharingActivity : Hilt_LocationSharingActivity<FragmentHostBinding2>() {

    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)

    override fun initUiAndData() {
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, LocationSharingFragment::class.java, intent.extras) }
        }
    }

    companion object {
        fun getIntent(context: Context, args: LocationSharingArgs): Intent =
                Intent(context, LocationSharingActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
