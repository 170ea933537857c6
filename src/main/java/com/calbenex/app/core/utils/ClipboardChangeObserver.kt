/*
 * Ties a clipboard primary-clip listener to a lifecycle, adding it in onCreate and removing it in
 * onDestroy; both lateinit fields must be assigned before onCreate runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.calbenex.app.core.utils

import android.content.ClipboardManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ClipboardChangeObserver: DefaultLifecycleObserver {

    lateinit var clipboardManager: ClipboardManager
    lateinit var primaryClipListener: ClipboardManager.OnPrimaryClipChangedListener

    override fun onCreate(owner: LifecycleOwner) {
        clipboardManager.addPrimaryClipChangedListener(primaryClipListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        clipboardManager.removePrimaryClipChangedListener(primaryClipListener)
    }
}
