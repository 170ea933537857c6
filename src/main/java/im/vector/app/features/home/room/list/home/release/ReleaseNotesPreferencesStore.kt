/*
 * Keeps one flag in a private shared-preferences file and mirrors it in a state flow. The flow
 * starts from the stored value, false when absent, so collectors see changes made through this
 * instance.
 */
package im.vector.app.features.home.room.list.home.release

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Remembers whether the user saw the release notes of the new layout. */
class ReleaseNotesPreferencesStore @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("vector_release_notes", Context.MODE_PRIVATE)

    private val shown = MutableStateFlow(prefs.getBoolean(KEY_APP_LAYOUT_ONBOARDING_SHOWN, false))

    val appLayoutOnboardingShown: Flow<Boolean> = shown.asStateFlow()

    /**
     * prefs.edit defaults to apply, so the disk write may finish after the flow already holds the
     * new value.
     */
    suspend fun setAppLayoutOnboardingShown(isShown: Boolean) {
        prefs.edit { putBoolean(KEY_APP_LAYOUT_ONBOARDING_SHOWN, isShown) }
        shown.value = isShown
    }

    companion object {
        private const val KEY_APP_LAYOUT_ONBOARDING_SHOWN = "SETTINGS_APP_LAYOUT_ONBOARDING_DISPLAYED"
    }
}
