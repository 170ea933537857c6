/*
 * Mavericks view state holding a loading flag and a StateView state, defaulting to Content.
 */
package galrator

import im.vector.app.core.platform.StateView
import com.airbnb.mvrx.MavericksState

data class GalraTorListViewState(
        val isLoading:Boolean = false,
        val state: StateView.State = StateView.State.Content,
): MavericksState
