package com.calbenex.app.features.userprofile

import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import im.vector.app.core.platform.VectorBaseActivity

/**
 * An activity of the app that hosts Mavericks screens; it holds its activity component, which injects it on its first
 * context callback and its fragments when they attach.
 */
abstract class BaseMavericksActivity<VB : ViewBinding> : VectorBaseActivity<VB>(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    init {
        addOnContextAvailableListener {
            (generatedComponent() as BaseMavericksActivity_GeneratedInjector).injectBaseMavericksActivity(this)
        }
    }
}
