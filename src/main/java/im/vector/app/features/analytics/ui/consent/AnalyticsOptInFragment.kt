/*
 * Shows the analytics opt-in question and passes the answer to the activity-scoped
 * AnalyticsConsentViewModel. Fields are injected in onAttach, before onViewCreated reads
 * analyticsConfig. Submit sends SetUserConsent(true) and later sends SetUserConsent(false); the
 * view model saves the answer and posts OnDataSaved, on which the fragment finishes its activity.
 * The policy text opens the configured policy link in a web view.
 */
package im.vector.app.features.analytics.ui.consent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.calbenex.app.R
import im.vector.app.core.di.CoreFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.webview.VectorWebViewActivity
import javax.inject.Inject

/** Asks the user whether the app may send analytics; the answer closes the screen. */
class AnalyticsOptInFragment : VectorBaseFragment<FragmentAnalyticsOptinBinding>() {

    @Inject lateinit var analyticsConfig: AnalyticsConfig

    /**
     * Scoped to the activity, so the view model and its flow subscriptions outlive this fragment's
     * view.
     */
    private val viewModel: AnalyticsConsentViewModel by activityViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CoreFragmentInjectors.of(this).injectAnalyticsOptInFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnalyticsOptinBinding =
            FragmentAnalyticsOptinBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.analyticsOptInPolicy.setOnClickListener {
            startActivity(VectorWebViewActivity.getIntent(requireContext(), analyticsConfig.policyLink, getString(R.string.analytics_opt_in_policy)))
        }
        views.submit.setOnClickListener { viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(true)) }
        views.later.setOnClickListener { viewModel.handle(AnalyticsConsentViewActions.SetUserConsent(false)) }
        viewModel.observeViewEvents {
            when (it) {
                AnalyticsOptInViewEvents.OnDataSaved -> requireActivity().finish()
            }
        }
    }
}
