package im.vector.app.core.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import callbacks.ContextLifecycle
import com.airbnb.mvrx.MavericksView
import com.google.android.material.appbar.MaterialToolbar
import error.ErrorFormatter
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.MainActivity
import im.vector.app.features.MainActivityArgs
import im.vector.app.features.VectorFeatures
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.pin.PinLocker
import im.vector.app.features.pin.PinMode
import im.vector.app.features.rageshake.BugReporter
import im.vector.app.features.rageshake.RageShake
import im.vector.app.features.session.SessionListener
import im.vector.app.features.settings.FontScalePreferences
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.GlobalError
import platform.VectorViewModel
import resources.BuildMeta

/**
 * The base of the app's activities. The object graph sets its fields (platform.HomeActivityInjector)
 * when the activity gets its context; it shows the activity's binding ([views]), lets the subclass
 * set up its screen once in [initUiAndData], runs the rage shake and the debug receiver while the
 * activity is in front, and opens the lock screen when the PIN lock locks the app.
 */
abstract class VectorBaseActivity<VB : ViewBinding> : AppCompatActivity(), MavericksView {

    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var sessionListener: SessionListener
    lateinit var bugReporter: BugReporter
    lateinit var pinLocker: PinLocker
    lateinit var rageShake: RageShake
    lateinit var buildMeta: BuildMeta
    lateinit var fontScalePreferences: FontScalePreferences
    lateinit var vectorLocale: VectorLocaleProvider
    lateinit var vectorFeatures: VectorFeatures
    lateinit var navigator: Navigator
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var vectorPreferences: VectorPreferences
    lateinit var errorFormatter: ErrorFormatter
    lateinit var debugReceiver: ContextLifecycle

    /** The activity's views, inflated from [getBinding] on first use. */
    val views: VB by lazy { getBinding() }

    private var savedInstanceState: Bundle? = null

    abstract fun getBinding(): VB

    /** Sets up the screen, once the activity's views are shown. */
    open fun initUiAndData() {}

    /** Whether the activity is created for the first time, rather than restored. */
    fun isFirstCreation() = savedInstanceState == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        setContentView(views.root)
        pinLocker.getLiveState().observe(this) { state ->
            if (state == PinLocker.State.LOCKED && isLockedByPin()) navigator.openPinCode(this, PinMode.AUTH)
        }
        sessionListener.globalErrorLiveData.observe(this) { error ->
            if (error is GlobalError.InvalidToken) {
                // The server no longer knows the session: signed out, or (soft logout) asked to sign in again.
                sessionListener.consumeGlobalError()
                MainActivity.restartApp(this, MainActivityArgs(isUserLoggedOut = !error.softLogout, isSoftLogout = error.softLogout))
            }
        }
        initUiAndData()
    }

    /** Whether the PIN lock hides this activity when it locks; the lock screen itself is not hidden. */
    open fun isLockedByPin(): Boolean = true

    override fun onResume() {
        super.onResume()
        rageShake.start()
        debugReceiver.onAttach(this)
    }

    override fun onPause() {
        super.onPause()
        rageShake.stop()
        debugReceiver.onDetach(this)
    }

    override fun invalidate() {}

    fun setupToolbar(toolbar: MaterialToolbar): ToolbarConfig = ToolbarConfig(this, toolbar)

    /** Calls [observer] with each event of the view model while the activity is started. */
    protected fun <T> VectorViewModel<*, *, T>.observeViewEvents(observer: (T) -> Unit) {
        val events = viewEvents.stream()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { observer(it) }
            }
        }
    }
}
