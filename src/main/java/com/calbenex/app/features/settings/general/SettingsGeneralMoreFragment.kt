/*
 * Fills the homeserver and identity server rows and sends each tap to
 * PersonalCenterSettingsActivity with the row's key, which screenFor maps to the homeserver screen
 * or the discovery screen.
 */
package com.calbenex.app.features.settings.general

import androidx.preference.Preference
import app.settings.hilt.HiltSettingsGeneralMoreFragment
import com.calbenex.app.R
import com.calbenex.app.features.personal.PersonalCenterSettingsActivity
import dialogs.GalleryOrCameraHelperFactory
import extensions.toArgsBundle
import im.vector.app.features.navigation.SettingsActivityPayload

/**
 * The account's further settings: its homeserver, its identity server, and the push gateways and
 * push rules of the account.
 */
class SettingsGeneralMoreFragment : HiltSettingsGeneralMoreFragment() {

    lateinit var galleryOrCameraHelperFactory: GalleryOrCameraHelperFactory

    override var titleRes = R.string.settings_more_options
    override val preferenceXmlRes = R.xml.settings_general_more

    override fun bindPref() {
        findPreference<Preference>("SETTINGS_HOME_SERVER_PREFERENCE_KEY")!!.run {
            // The summary is the current session's homeserver URL, set once when the rows are
            // bound.
            summary = session.sessionParams.homeServerUrl
            setOnPreferenceClickListener {
                startActivity(PersonalCenterSettingsActivity.newIntent(activity, it.key, null))
                true
            }
        }
        findPreference<Preference>("SETTINGS_IDENTITY_SERVER_PREFERENCE_KEY")!!.setOnPreferenceClickListener {
            // The DiscoverySettings payload, turned into a bundle, becomes the arguments of the
            // discovery screen.
            startActivity(PersonalCenterSettingsActivity.newIntent(activity, it.key, SettingsActivityPayload.DiscoverySettings().toArgsBundle()))
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume because the discovery screen can change the identity server;
        // with none set, the summary says it is not defined. The ?. here lets a missing row pass,
        // unlike the !! in bindPref.
        findPreference<Preference>("SETTINGS_IDENTITY_SERVER_PREFERENCE_KEY")?.summary =
                session.identityService().getCurrentIdentityServerUrl() ?: getString(R.string.identity_server_not_defined)
    }
}
