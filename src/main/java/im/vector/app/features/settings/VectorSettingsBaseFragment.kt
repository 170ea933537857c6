package im.vector.app.features.settings

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.preference.PreferenceFragmentCompat
import com.airbnb.mvrx.MavericksView
import com.calbenex.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import error.ErrorFormatter
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.MobileScreen

/**
 * The base of the settings screens: it inflates the screen's preferences from [preferenceXmlRes],
 * lets the screen bind them ([bindPref]), shows [titleRes] in the activity's bar, reports the screen
 * to the analytics, and shows a loading view and errors. Its fields are set by the injector of each
 * screen (SettingsFragmentInjectors.injectSettingsBase).
 */
abstract class VectorSettingsBaseFragment : PreferenceFragmentCompat(), MavericksView {

    /** The screen's title, or -1 to keep the activity's. */
    abstract var titleRes: Int

    abstract val preferenceXmlRes: Int

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var errorFormatter: ErrorFormatter

    lateinit var activeSessionHolder: ActiveSessionHolder

    /** The signed-in session that the screen shows and changes. */
    protected val session by lazy { activeSessionHolder.getActiveSession() }

    private var analyticsScreenName: MobileScreen.ScreenName? = null

    private var loadingView: View? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceXmlRes, rootKey)
        bindPref()
    }

    /** Binds the values and listeners of the screen's preferences, once they are inflated. */
    abstract fun bindPref()

    override fun onResume() {
        super.onResume()
        analyticsScreenName?.let { analyticsTracker.screen(MobileScreen(screenName = it)) }
        if (titleRes != -1) {
            (activity as? AppCompatActivity)?.supportActionBar?.setTitle(titleRes)
        }
    }

    override fun onDestroyView() {
        loadingView = null
        super.onDestroyView()
    }

    protected fun setAnalyticsScreenName(screenName: MobileScreen.ScreenName) {
        analyticsScreenName = screenName
    }

    /** Shows a spinner over the list until [hideLoadingView]. */
    protected fun displayLoadingView() {
        val container = view?.findViewById<ViewGroup>(android.R.id.list_container) ?: return
        val spinner = loadingView ?: ProgressBar(requireContext()).also {
            container.addView(it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            loadingView = it
        }
        spinner.isVisible = true
    }

    protected fun hideLoadingView() {
        loadingView?.isVisible = false
    }

    protected fun displayErrorDialog(throwable: Throwable?) {
        MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.dialog_title_error)
                .setMessage(errorFormatter.toHumanReadable(throwable))
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    override fun invalidate() {}
}
