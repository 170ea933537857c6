/*
 * Hosts CreatePollFragment, shares CreatePollViewModel with it, and injects the fragment's
 * controller by hand from the singleton component.
 */
package im.vector.app.features.poll.create

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC

/** Hosts the writing of a poll for a room. */
@AndroidEntryPoint
class CreatePollActivity : Hilt_CreatePollActivity() {

    private val viewModel: CreatePollViewModel by viewModel()

    /** Sets the fields of the poll's fragment, which has no generated base of its own. */
    fun injectFragment(fragment: Fragment) {
        // The application is cast to the component holder to reach the singleton graph. The
        // fragment calls this from onAttach, before its view uses the controller.
        val graph = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        if (fragment is CreatePollFragment) CreatePollFragment_MembersInjector.injectController(fragment, graph.media.createPollController.get())
    }

    override fun initUiAndData() {
        // On recreation the fragment manager restores the fragment, so it is added only once; the
        // intent extras, which hold CreatePollArgs, become its arguments.
        if (isFirstCreation()) {
            supportFragmentManager.commit { replace(views.container.id, CreatePollFragment::class.java, intent.extras) }
        }
    }

    companion object {
        fun getIntent(context: Context, args: CreatePollArgs): Intent =
                Intent(context, CreatePollActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
