package im.vector.app.core

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager
import im.vector.app.core.di.SingletonC

/** An application that owns the app's object graph, as the app's own application does, for the core's service and receiver tests. */
class CoreTestApplication : Application(), GeneratedComponentManager<SingletonC> {
    val graph: SingletonC by lazy { SingletonC(this) }

    override fun generatedComponent(): SingletonC = graph
}
