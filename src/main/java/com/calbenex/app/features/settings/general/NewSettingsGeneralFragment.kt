/*
 * Binds the general settings rows. Tapping the profile picture opens a gallery-or-camera picker,
 * whose result comes back through onImageReady and uploads the new avatar. Tapping emails and
 * phone numbers asks the host activity to show that screen. The picker helper is made in onCreate
 * with this fragment as its listener, and the click listener later shows it.
 */
package com.calbenex.app.features.settings.general

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.settings.hilt.HiltNewSettingsGeneralFragment
import com.calbenex.app.R
import content.getFilenameFromUri
import dialogs.GalleryOrCameraHelperFactory
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelper
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.settings.VectorSettingsFragmentInteractionListener
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The account's general settings: the profile picture, the emails and phone numbers, and a row
 * to [SettingsGeneralMoreFragment].
 */
class NewSettingsGeneralFragment : HiltNewSettingsGeneralFragment(), GalleryOrCameraDialogHelper.Listener {

    lateinit var galleryOrCameraHelperFactory: GalleryOrCameraHelperFactory

    private lateinit var galleryOrCameraDialogHelper: GalleryOrCameraDialogHelper

    override var titleRes = R.string.settings_general_title
    override val preferenceXmlRes = R.xml.settings_general

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SettingsGeneral)
        // Created here so that it exists before the listener set in bindPref can call show;
        // because it is lateinit, reading it before this point would throw.
        galleryOrCameraDialogHelper = galleryOrCameraHelperFactory.createHelper(this)
    }

    override fun bindPref() {
        // The non-null assertions require both keys to be in settings_general; a missing row
        // throws here.
        findPreference<Preference>("SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY")!!.setOnPreferenceClickListener {
            galleryOrCameraDialogHelper.show()
            true
        }
        findPreference<Preference>("SETTINGS_EMAILS_AND_PHONE_NUMBERS_PREFERENCE_KEY")!!.setOnPreferenceClickListener {
            (activity as? VectorSettingsFragmentInteractionListener)?.navigateToEmailAndPhoneNumbers()
            true
        }
    }

    override fun onImageReady(uri: Uri?) {
        if (uri == null) {
            Toast.makeText(requireContext(), "Cannot retrieve cropped value", Toast.LENGTH_SHORT).show()
            return
        }
        displayLoadingView()
        lifecycleScope.launch {
            runCatching {
                // When no file name can be read from the uri, a random UUID string names the
                // upload.
                session.profileService().updateAvatar(session.myUserId, uri, getFilenameFromUri(context, uri) ?: UUID.randomUUID().toString())
            }.onSuccess {
                // The upload can outlast the fragment's attachment, so the loading view and the
                // error dialog are touched only while the fragment is still added.
                if (isAdded) hideLoadingView()
            }.onFailure {
                if (!isAdded) return@launch
                hideLoadingView()
                displayErrorDialog(it)
            }
        }
    }
}
