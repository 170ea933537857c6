/*
 * Hosts one settings screen under a toolbar, picked by the preference key that the intent carries.
 * newIntent packs a key and an argument bundle. On first creation, initUiAndData maps the key
 * through screenFor to a fragment class and adds it with the arguments, or finishes when no screen
 * matches. The activity also serves as the settings interaction listener for its fragments: it
 * remembers a key to highlight and swaps in the emails and phone numbers screen on request.
 */
package com.calbenex.app.features.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.injection.HiltPersonalCenterActivity
import app.injection.createSettingsIntent
import app.injection.getSettingsArguments
import app.injection.getSettingsPreference
import app.ui.binding.ToolbarContainerBinding
import com.calbenex.app.features.settings.crypto.SeeMyCryptoAddressFragment
import com.calbenex.app.features.settings.general.NewSettingsGeneralFragment
import com.calbenex.app.features.settings.preferences.NewSettingsPreferencesFragment
import im.vector.app.features.discovery.DiscoverySettingsFragment
import im.vector.app.features.settings.VectorSettingsFragmentInteractionListener
import im.vector.app.features.settings.locale.LocalePickerFragment
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment
import org.gallarel.android.sdk.api.session.Session2
import timber.log.Timber

/**
 * Shows, under a toolbar, the settings screen that a personal center preference opens: the
 * preference's key picks the screen and the arguments go to it.
 */
class PersonalCenterSettingsActivity : HiltPersonalCenterActivity<ToolbarContainerBinding>(),
        VectorSettingsFragmentInteractionListener {

    lateinit var session: Session2

    override fun getBinding() = ToolbarContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        setupToolbar(views.toolbar).allowBack()
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the one already there, and adding again would put a second copy in the
        // container.
        if (isFirstCreation()) {
            val key = getSettingsPreference()
            // An unknown or null key logs a warning and closes the activity, and the return leaves
            // the method before any transaction starts.
            val screen = screenFor(key) ?: return finish().also { Timber.w("No settings screen for %s", key) }
            supportFragmentManager.beginTransaction()
                    .add(views.fragmentContainerView.id, screen, getSettingsArguments())
                    .commit()
        }
    }

    /**
     * Set by a fragment through requestHighlightPreferenceKeyOnResume and handed back by
     * requestedKeyToHighlight; nothing here clears it, so it holds until it is replaced.
     */
    private var keyToHighlight: String? = null

    override fun requestHighlightPreferenceKeyOnResume(key: String?) {
        keyToHighlight = key
    }

    override fun requestedKeyToHighlight(): String? = keyToHighlight

    /**
     * Replaces the current screen and records the step on the back stack, so back returns to the
     * screen that asked for it.
     */
    override fun navigateToEmailAndPhoneNumbers() {
        supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainerView.id, ThreePidsSettingsFragment::class.java, null)
                .addToBackStack(null)
                .commit()
    }

    /**
     * screenFor matches keys exactly, so any key not listed, or null, gives null. The discovery
     * key and the identity server key both open DiscoverySettingsFragment. The home server key,
     * sent by SettingsGeneralMoreFragment, opens HomeserverSettingsFragment.
     */
    companion object {
        /**
         * The context is nullable, so a fragment can pass its activity directly; the key and
         * bundle are handed to createSettingsIntent together with the explicit intent for this
         * activity.
         */
        fun newIntent(context: Context?, preferenceKey: String?, arguments: Bundle?): Intent =
                createSettingsIntent(Intent(context, PersonalCenterSettingsActivity::class.java), preferenceKey, arguments)

        /** The screen that the personal center preference of this key opens, null for a key of a screen not in the app. */
        fun screenFor(preferenceKey: String?): Class<out Fragment>? = when (preferenceKey) {
            "SETTINGS_MORE_OPTIONS_ADVANCED_PREFERENCE_KEY" -> im.vector.app.features.settings.devtools.KeyRequestsFragment::class.java
            "SETTINGS_INTERFACE_LANGUAGE_PREFERENCE_KEY" -> LocalePickerFragment::class.java
            "SETTINGS_DISCOVERY_PREFERENCE_KEY", "SETTINGS_IDENTITY_SERVER_PREFERENCE_KEY" -> DiscoverySettingsFragment::class.java
            "SETTINGS_SEE_MY_CRYPTO_ADDRESS_PREFERENCE_KEY" -> SeeMyCryptoAddressFragment::class.java
            "SETTINGS_MORE_OPTIONS_GENERAL_PREFERENCE_KEY" -> NewSettingsGeneralFragment::class.java
            "SETTINGS_MORE_OPTIONS_PREFERENCES_PREFERENCE_KEY" -> NewSettingsPreferencesFragment::class.java
            "SETTINGS_MORE_OPTIONS_NOTIFICATION_PREFERENCE_KEY" -> VectorSettingsNotificationPreferenceFragment::class.java
            "SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY" -> im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment::class.java
            "SETTINGS_PRIVACY_AND_SECURITY_PREFERENCE_KEY" -> im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment::class.java
            "SETTINGS_CROSS_SIGNING_PREFERENCE_KEY" -> im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment::class.java
            "SETTINGS_HOME_SERVER_PREFERENCE_KEY" -> im.vector.app.features.settings.homeserver.HomeserverSettingsFragment::class.java
            "SETTINGS_DEACTIVATE_ACCOUNT_KEY" -> im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment::class.java
            else -> null
        }
    }
}
