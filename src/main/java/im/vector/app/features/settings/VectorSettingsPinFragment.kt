/*
 * Binds two rows of the PIN settings once onAttach has injected the fields. One is a switch for
 * unlocking with the system's biometrics or device credentials. The switch is checked only after
 * the biometric helper's flow reports success, while turning it off disables that authentication
 * at once. The other row opens the PIN screen in its change mode.
 */
package im.vector.app.features.settings

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.calbenex.app.R
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.pin.PinMode
import im.vector.app.features.pin.lockscreen.biometrics.BiometricHelper
import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The settings of the PIN code that locks the app: unlock with biometrics (or the device's credentials)
 * too, a short grace period after leaving the app, and a change of the PIN code.
 */
class VectorSettingsPinFragment : VectorSettingsBaseFragment() {

    lateinit var pinCodeStore: PinCodeStore
    lateinit var navigator: Navigator
    lateinit var notificationDrawerManager: NotificationDrawerManager
    lateinit var biometricHelperFactory: BiometricHelper.BiometricHelperFactory
    lateinit var defaultLockScreenConfiguration: LockScreenConfiguration

    override var titleRes = R.string.settings_security_application_protection_screen_title
    override val preferenceXmlRes = R.xml.settings_pin

    /**
     * This is lazy because a plain initializer would run at construction. That is before onAttach
     * fills the lateinit factory and configuration, so it would throw.
     */
    private val biometricHelper by lazy { biometricHelperFactory.create(defaultLockScreenConfiguration) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun bindPref() {
        val useBiometrics = findPreference<SwitchPreference>(VectorPreferences.SETTINGS_SECURITY_USE_BIOMETRICS)!!
        // The switch is greyed out when the device offers no system authentication at all, so it
        // cannot be turned on there.
        useBiometrics.isEnabled = biometricHelper.canUseAnySystemAuth
        useBiometrics.setOnPreferenceChangeListener { _, newValue ->
            if (newValue as Boolean) {
                // On only once the user authenticated with the new system key
                biometricHelper.enableAuthentication(requireActivity())
                        .onEach { if (it) useBiometrics.isChecked = true }
                        .catch { displayErrorDialog(it) }
                        .launchIn(lifecycleScope)
                // Returning false keeps the switch off for now. A false value from the flow or an
                // error leaves it off, and the error is shown in a dialog.
                false
            } else {
                biometricHelper.disableAuthentication()
                true
            }
        }
        findPreference<Preference>("SETTINGS_SECURITY_CHANGE_PIN_CODE_FLAG")!!.setOnPreferenceClickListener {
            navigator.openPinCode(requireContext(), PinMode.MODIFY)
            true
        }
    }
}
