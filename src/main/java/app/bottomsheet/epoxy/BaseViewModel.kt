/*
 * Base view model for screens with no actions; handle accepts EmptyAction and does nothing.
 */
package app.bottomsheet.epoxy

import com.airbnb.mvrx.MavericksState
import platform.EmptyAction
import platform.VectorViewModel

abstract class BaseViewModel<State : MavericksState>(initialState: State) : VectorViewModel<State, EmptyAction, Any>(initialState) {
    // No actions to handle
    override fun handle(action: EmptyAction) {}
}
