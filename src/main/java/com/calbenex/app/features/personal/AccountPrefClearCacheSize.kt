/*
 * Clears Glide's disk cache first, then writes the image cache directory size plus the session
 * file cache size into newSize, replacing any earlier value.
 */
package com.calbenex.app.features.personal

import im.vector.app.core.utils.getSizeOfFiles
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun calculateCacheSize(settingsFragment: PersonalCenterSettingsFragment, newSize: Ref.LongRef) {
    com.bumptech.glide.Glide.get(settingsFragment.requireContext()).clearDiskCache()
    val managerCacheDir = File(settingsFragment.requireContext().cacheDir, "image_manager_disk_cache")
    newSize.element = getSizeOfFiles(managerCacheDir)
    newSize.element = newSize.element + PersonalCenterSettingsFragment.sessionOf(settingsFragment).fileService().getCacheSize()
}
