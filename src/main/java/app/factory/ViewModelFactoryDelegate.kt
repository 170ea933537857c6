package app.factory

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.di.MavericksEntryPoint

/**
 * A Mavericks view model's factory: it creates the view model through the factory that the app's
 * object graph registered for [viewModelClass], from the initial state Mavericks gives it.
 */
class ViewModelFactoryDelegate<VM : MavericksViewModel<S>, S : MavericksState>(
        private val viewModelClass: Class<out VM>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val factories = EntryPoints.get(viewModelContext.app(), MavericksEntryPoint::class.java).viewModelFactories()
        val factory = factories[viewModelClass]
                ?: error("No factory is registered for ${viewModelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return (factory as MavericksAssistedViewModelFactory<VM, S>).create(state)
    }
}
