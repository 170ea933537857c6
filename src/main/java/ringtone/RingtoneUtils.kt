package ringtone

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * The ringtone of incoming calls: the one the user picked, else the system's default one; and
 * whether the app's own ringtone is used instead. Both are kept in the default preferences under
 * the keys of the settings screens' preferences.
 */
class RingtoneUtils @Inject constructor(private val context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The picked ringtone, else the system's default one (null when the device has none). */
    fun getCallRingtoneUri(): Uri? =
            preferences.getString(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY, null)?.let { Uri.parse(it) }
                    ?: RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)

    fun getCallRingtone(): Ringtone? = getCallRingtoneUri()?.let { RingtoneManager.getRingtone(context, it) }

    /** The ringtone's title, as the system names it. */
    fun getCallRingtoneName(): String? = getCallRingtone()?.getTitle(context)

    fun setCallRingtoneUri(ringtoneUri: Uri) {
        preferences.edit { putString(SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY, ringtoneUri.toString()) }
    }

    fun isUsingRiotDefaultRingtone(): Boolean =
            preferences.getBoolean(SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY, true)

    fun setUseRiotDefaultRingtone(useRiotDefault: Boolean) {
        preferences.edit { putBoolean(SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY, useRiotDefault) }
    }

    // The same under the names the voice and video settings call them by.

    fun ringtoneUri(): Uri? = getCallRingtoneUri()

    fun ringtoneName(): String? = getCallRingtoneName()

    fun saveRingtoneUri(ringtoneUri: Uri) = setCallRingtoneUri(ringtoneUri)

    fun setUseRiotCallRingtone(useRiotDefault: Boolean) = setUseRiotDefaultRingtone(useRiotDefault)

    companion object {
        const val SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY"
        const val SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_USE_RIOT_PREFERENCE_KEY"
    }
}
