/*
 * Builds the voice and video settings screen from an XML preference resource and wires two of its
 * entries to RingtoneUtils. The switch hands its checked state to
 * ringtoneUtils.setUseRiotCallRingtone on click. The ringtone entry shows
 * ringtoneUtils.ringtoneName() as its summary and opens the system ringtone picker. The URI picked
 * there comes back through ringtoneStartForActivityResult, is saved, and then the summary is
 * refreshed. The setDivider and setDividerHeight overrides ignore their arguments, so the list is
 * drawn with no visible dividers.
 */
package com.calbenex.app.features.settings.voip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.settings.inject.HiltVectorSettingsFragment
import ringtone.RingtoneUtils
import com.calbenex.app.utils.registerStartForActivityResult
import im.vector.app.features.analytics.plan.MobileScreen
import javax.inject.Inject

class NewSettingsVoiceVideoFragment : HiltVectorSettingsFragment() {

    @Inject
    lateinit var ringtoneUtils: RingtoneUtils

    override var titleRes = app.di.StringResources.settings_voice_video_title
    override val preferenceXmlRes = com.calbenex.app.di.XmlRes.voice_video_settings

    /**
     * Resolved on first read, so it must not be read before the preference XML is inflated; the !!
     * throws if the key is missing from that XML.
     */
    val mUseRiotCallRingtonePreference by lazy {
        findPreference<SwitchPreference>(SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY)!!
    }
    private val mCallRingtonePreference by lazy {
        findPreference<Preference>(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY)!!
    }

    override fun bindPref() {
        // Returning false leaves the click unconsumed, so the preference's own click handling is
        // not cut short.
        mUseRiotCallRingtonePreference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            ringtoneUtils.setUseRiotCallRingtone(mUseRiotCallRingtonePreference.isChecked)
            false
        }
        mCallRingtonePreference.let {
            it.summary = ringtoneUtils.ringtoneName()
            // The summary is set only here and in the picker result, so it stays in step with what
            // ringtoneUtils reports.
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                displayRingtonePicker()
                false
            }
        }
    }

    fun displayRingtonePicker() {
        // The picker hides the silent entry, shows the default entry, lists only ringtones and
        // preselects the currently saved URI.
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(app.di.StringResources.call_ringtone_picker_title))
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE)
            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUtils.ringtoneUri())
        }
        ringtoneStartForActivityResult.launch(intent)
    }

    /**
     * Declared as a property initializer, so the launcher exists from construction, before
     * displayRingtonePicker can launch it.
     */
    private val ringtoneStartForActivityResult = registerStartForActivityResult { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // API 33 and above use the typed getParcelableExtra; older versions use the untyped
            // overload with a safe cast, giving null when the extra is absent or not a Uri.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                activityResult.data?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)
            else @Suppress("DEPRECATION") (activityResult.data?.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as? Uri)
            // A null URI, including a cancelled picker (not RESULT_OK), leaves the saved ringtone
            // and the summary unchanged.
            uri?.let {
                ringtoneUtils.saveRingtoneUri(it)
                mCallRingtonePreference.summary = ringtoneUtils.ringtoneName()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnalyticsScreenName(MobileScreen.ScreenName.SettingsVoiceVideo)
    }

    companion object {
        private const val SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY"
        private const val SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY"
    }

    override fun setDivider(divider: Drawable?) {
        super.setDivider(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setDividerHeight(height: Int) {
        super.setDividerHeight(0)
    }
}
