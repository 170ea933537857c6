/*
 * Activity that hosts the room's live location map. It reads LiveLocationMapViewArgs from the
 * intent extras under Mavericks.KEY_ARG to set the title. The same extras become the fragment's
 * arguments, which is how the fragment's view model gets its initial state.
 */
package im.vector.app.features.location.live.map

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding2
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the map of the live locations shared in a room. */
@AndroidEntryPoint
class LiveLocationMapViewActivity : Hilt_LiveLocationMapViewActivity<FragmentHostBinding2>() {

    override fun getBinding() = FragmentHostBinding2.inflate(layoutInflater)

    override fun initUiAndData() {
        intent.extras?.let { extras ->
            androidx.core.os.BundleCompat.getParcelable(extras, Mavericks.KEY_ARG, LiveLocationMapViewArgs::class.java)?.title?.let { title = it }
        }
        // Guarded by isFirstCreation so a later creation of the activity does not replace the
        // fragment again.
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, LiveLocationMapViewFragment::class.java, intent.extras) }
        }
    }

    companion object {
        /**
         * The args go in under KEY_ARG, the key initUiAndData reads back.
         */
        fun getIntent(context: Context, args: LiveLocationMapViewArgs): Intent =
                Intent(context, LiveLocationMapViewActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
