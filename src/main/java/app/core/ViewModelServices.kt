package app.core

import android.app.Activity
import dagger.hilt.EntryPoints
import im.vector.app.features.ui.UiStateRepository

/** The app-wide services a view model's factory reads before the view model exists (its initial state). */
interface ViewModelServices {
    fun uiStateRepository(): UiStateRepository

    companion object {
        fun from(activity: Activity): ViewModelServices = EntryPoints.get(activity.applicationContext, ViewModelServices::class.java)
    }
}
