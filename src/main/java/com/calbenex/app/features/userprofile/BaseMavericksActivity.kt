package com.calbenex.app.features.userprofile

import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import im.vector.app.core.platform.VectorBaseActivity

/** An activity of the app that hosts Mavericks screens; the activity's component injects it on its first context callback. */
abstract class BaseMavericksActivity<VB : ViewBinding> : VectorBaseActivity<VB>() {

    init {
        addOnContextAvailableListener {
            (ActivityComponentManager(this).generatedComponent() as BaseMavericksActivity_GeneratedInjector).injectBaseMavericksActivity(this)
        }
    }
}
