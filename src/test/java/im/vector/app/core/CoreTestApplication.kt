package im.vector.app.core

import android.app.Application
import com.airbnb.mvrx.Mavericks
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC

/** An application that owns the app's object graph and starts Mavericks, as the app's own application does, for the core's tests. */
class CoreTestApplication : Application(), GeneratedComponentManager<SingletonC> {
    val graph: SingletonC by lazy { SingletonC(this) }

    override fun generatedComponent(): SingletonC = graph

    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
    }
}
