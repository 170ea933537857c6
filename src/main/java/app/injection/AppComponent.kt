package app.injection

import android.content.Context
import dagger.hilt.EntryPoints
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.AvatarRenderer

/** The app's singletons, for the views that no injector reaches (the preferences inflated from XML). */
interface AppComponent {
    fun avatarRenderer(): AvatarRenderer
}

fun appComponent(context: Context): AppComponent {
    val singletonC = EntryPoints.get(context.applicationContext, SingletonC::class.java)
    return object : AppComponent {
        override fun avatarRenderer(): AvatarRenderer = singletonC.home.avatarRenderer.get()
    }
}
