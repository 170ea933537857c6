package platform

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

/**
 * The base of the app's view models: a Mavericks view model of state [S] that handles the actions
 * [VA] its screen sends and tells the screen the one-time events [VE].
 */
abstract class VectorViewModel<S : MavericksState, VA : SpaceIntent, VE>(initialState: S) :
        MavericksViewModel<S>(initialState) {

    protected val _viewEvents = PublishDataSource<VE>()

    val viewEvents: DataSource<VE> = _viewEvents

    abstract fun handle(action: VA)
}
