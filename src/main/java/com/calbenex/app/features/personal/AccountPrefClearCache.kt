/*
 * Clears media caches from the settings screen: Glide's memory cache and the session file cache
 * are cleared on the calling dispatcher, then disk clearing and size measuring run on IO, and the
 * preference summary shows the size left.
 */
package com.calbenex.app.features.personal

import androidx.preference.Preference
import im.vector.app.core.utils.TextUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearAccountPrefCache(settingsFragment: PersonalCenterSettingsFragment, pref: Preference) {// clear cache
    PersonalCenterSettingsFragment.showLoading(settingsFragment)
    // clear glide cache
    com.bumptech.glide.Glide.get(settingsFragment.requireContext()).clearMemory()
    PersonalCenterSettingsFragment.sessionOf(settingsFragment).fileService().clearCache()

    val newSize = Ref.LongRef()
    // Views are touched again only after this returns to the caller's dispatcher.
    withContext(Dispatchers.IO) {
        calculateCacheSize(settingsFragment, newSize)
    }

    pref.summary = TextUtils.formatFileSize(settingsFragment.requireContext(), newSize.element)
    PersonalCenterSettingsFragment.hideLoading(settingsFragment)
}
