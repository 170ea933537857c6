package im.vector.app.features.home

import android.content.SharedPreferences
import androidx.core.content.edit
import resources.BuildMeta
import time.Clock
import timber.log.Timber
import javax.inject.Inject

/** Lets the home screen offer a newer nightly build to its testers. */
interface NightlyProxy {
    /** Called each time the home screen comes to the front; returns true when a check for a new build is due. */
    fun onHomeResumed(): Boolean
}

/**
 * Only a nightly build (an application id ending in ".nightly") looks for a newer build, at most
 * once a day; the builds of the store are updated by the store.
 */
class DefaultNightlyProxy @Inject constructor(
        private val buildMeta: BuildMeta,
        private val sharedPreferences: SharedPreferences,
        private val clock: Clock,
) : NightlyProxy {

    override fun onHomeResumed(): Boolean {
        if (!buildMeta.applicationId.endsWith(NIGHTLY_SUFFIX)) return false
        val now = clock.epochMillis()
        val lastCheck = sharedPreferences.getLong(SHARED_PREF_KEY_LAST_CHECK, 0L)
        if (now - lastCheck < CHECK_INTERVAL_MILLIS) return false
        sharedPreferences.edit { putLong(SHARED_PREF_KEY_LAST_CHECK, now) }
        Timber.d("## Nightly: checking for a newer build of ${buildMeta.versionName}")
        return true
    }

    companion object {
        private const val NIGHTLY_SUFFIX = ".nightly"
        private const val SHARED_PREF_KEY_LAST_CHECK = "SHARED_PREF_KEY_NIGHTLY_LAST_CHECK"
        private const val CHECK_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L
    }
}
