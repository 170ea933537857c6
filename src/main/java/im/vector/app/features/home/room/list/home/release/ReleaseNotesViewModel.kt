/*
 * Holds the release-notes carousel in a MutableStateFlow rather than in the Mavericks state, which
 * carries nothing. The fragment sends PageSelected when the pager moves and NextPressed for the
 * next button. The view model updates the selected index, and for NextPressed it also posts
 * SelectPage to move the pager, or Close on the last page.
 */
package im.vector.app.features.home.room.list.home.release

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import platform.SpaceIntent
import platform.SpaceSummaryIntent
import platform.VectorViewModel

sealed interface ReleaseNotesAction : SpaceIntent {
    data class PageSelected(val index: Int) : ReleaseNotesAction
    object NextPressed : ReleaseNotesAction
}

sealed interface ReleaseNotesViewEvents : SpaceSummaryIntent {
    data class SelectPage(val index: Int) : ReleaseNotesViewEvents
    object Close : ReleaseNotesViewEvents
}

/** The pages of the release notes of the new layout, and which one is shown. */
class ReleaseNotesViewModel(
        initialState: ReleaseNotesViewState,
) : VectorViewModel<ReleaseNotesViewState, ReleaseNotesAction, ReleaseNotesViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<ReleaseNotesViewModel, ReleaseNotesViewState> {
        override fun create(initialState: ReleaseNotesViewState): ReleaseNotesViewModel
    }

    companion object : MavericksViewModelFactory<ReleaseNotesViewModel, ReleaseNotesViewState> by ViewModelFactoryDelegate(ReleaseNotesViewModel::class.java)

    /**
     * Three fixed pages; selectedIndex starts at the data class default of 0.
     */
    private val carousel = MutableStateFlow(
            ReleaseCarouselData(
                    listOf(
                            ReleaseCarouselData.Item(R.string.onboarding_new_app_layout_welcome_title, R.string.onboarding_new_app_layout_welcome_message, R.drawable.ic_home_rooms),
                            ReleaseCarouselData.Item(R.string.onboarding_new_app_layout_spaces_title, R.string.onboarding_new_app_layout_spaces_message, R.drawable.ic_contacts_book),
                            ReleaseCarouselData.Item(R.string.onboarding_new_app_layout_feedback_title, R.string.onboarding_new_app_layout_feedback_message, R.drawable.ic_direct_message),
                    )
            )
    )

    /**
     * Exposed as the read-only StateFlow type, so the fragment only observes it.
     */
    val carouselData: StateFlow<ReleaseCarouselData> = carousel

    override fun handle(action: ReleaseNotesAction) {
        when (action) {
            is ReleaseNotesAction.PageSelected -> carousel.value = carousel.value.copy(selectedIndex = action.index)
            ReleaseNotesAction.NextPressed -> {
                val data = carousel.value
                // With three pages the last index is 2: pressing at 2 posts Close, while pressing
                // at 1 stores 2 and posts SelectPage(2).
                if (data.selectedIndex >= data.items.size - 1) {
                    _viewEvents.post(ReleaseNotesViewEvents.Close)
                } else {
                    val next = data.selectedIndex + 1
                    // The index is stored before the event, so the PageSelected that the pager
                    // echoes back finds it unchanged.
                    carousel.value = data.copy(selectedIndex = next)
                    _viewEvents.post(ReleaseNotesViewEvents.SelectPage(next))
                }
            }
        }
    }
}
