/*
 * Mavericks view model for the home detail screen. Its companion factory hands construction to a
 * shared delegate and builds the first state itself. That state opens the room list tab in the
 * display mode read from a UI state repository found through the activity. Actions are ignored,
 * and clearing does nothing beyond what the base class does.
 */
package app.home

import app.core.ViewModelServices
import app.factory.ViewModelFactoryDelegate
import platform.VectorViewModel as BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.features.home.HomeDetailAction
import im.vector.app.features.home.HomeDetailViewEvents
import im.vector.app.features.home.HomeTab

class HomeDetailViewModel(initialState: HomeMainViewState) :
    BaseViewModel<HomeMainViewState, HomeDetailAction, HomeDetailViewEvents>(initialState) {

    companion object HomeDetailViewModelFactory : MavericksViewModelFactory<HomeDetailViewModel, HomeMainViewState> {

        private val mavericksFactory = ViewModelFactoryDelegate(HomeDetailViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: HomeMainViewState
        ): HomeDetailViewModel {
            return mavericksFactory.create(viewModelContext, state)
        }

        /**
         * Mavericks calls this to build the starting state, so the stored display mode replaces
         * the default PEOPLE mode.
         */
        override fun initialState(viewModelContext: ViewModelContext): HomeMainViewState? {
            val vmStateRepository = ViewModelServices.from(viewModelContext.activity).uiStateRepository()
            return HomeMainViewState(currentTab = HomeTab.RoomList(vmStateRepository.getDisplayMode()))
        }
    }

    override fun handle(action: HomeDetailAction) {
    }

    override fun onCleared() {
        super.onCleared()
    }
}
