/*
 * Shows a notice until the user accepts it once, keeping that choice as a flag in shared
 * preferences.
 */
package im.vector.app.features.disclaimer

import android.app.Activity
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import com.calbenex.app.R
import javax.inject.Inject

/** The notice shown once to a user of this build, until they dismiss it. */
class DisclaimerDialog @Inject constructor(private val sharedPrefs: SharedPreferences) {

    fun showDisclaimerDialog(activity: Activity) {
        // The flag defaults to true, so the dialog shows on first run.
        if (!sharedPrefs.getBoolean(SHOULD_SHOW_DISCLAIMER_KEY, true)) return
        // The dialog can't be cancelled, so only OK closes it and clears the flag. Leaving without
        // pressing OK shows it again next time.
        AlertDialog.Builder(activity)
                .setTitle(R.string.disclaimer_title)
                .setMessage(R.string.disclaimer_content)
                .setPositiveButton(android.R.string.ok) { _, _ -> doNotShowDisclaimerDialog() }
                .setCancelable(false)
                .show()
    }

    fun doNotShowDisclaimerDialog() {
        sharedPrefs.edit { putBoolean(SHOULD_SHOW_DISCLAIMER_KEY, false) }
    }

    companion object {
        const val SHOULD_SHOW_DISCLAIMER_KEY = "SHOULD_SHOW_DISCLAIMER_KEY"
    }
}
