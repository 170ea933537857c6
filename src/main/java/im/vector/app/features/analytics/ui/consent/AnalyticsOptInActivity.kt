/*
 * Hosts the opt-in fragment under a toolbar whose title comes from resources. The fragment is
 * added only on first creation; after a recreation the FragmentManager restores the one it saved,
 * so no second copy is stacked.
 */
package im.vector.app.features.analytics.ui.consent

import androidx.fragment.app.commit
import app.ui.binding.ToolbarContainerBinding
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint

/** Holds the analytics opt-in screen ([AnalyticsOptInFragment]), which closes it once the user answers. */
@AndroidEntryPoint
class AnalyticsOptInActivity : Hilt_AnalyticsOptInActivity<ToolbarContainerBinding>() {

    override fun getBinding() = ToolbarContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        views.toolbar.setTitle(R.string.analytics_opt_in_title)
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainerView.id, AnalyticsOptInFragment::class.java, null)
            }
        }
    }
}
