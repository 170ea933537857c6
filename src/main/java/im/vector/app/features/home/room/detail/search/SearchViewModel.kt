/*
 * Searches one room's messages on the device. SearchWith cancels any running job, drops the
 * timeline and clears the results, then search creates a timeline on first use and pages backwards
 * PAGE_SIZE events at a time. The events of each call are filtered for messages whose body holds
 * the term, ignoring case, and they replace searchResult. LoadMore reuses the same timeline to
 * page further. Retry starts over with the stored term. The state moves from Loading to Success or
 * Fail, and hasMoreResult follows whether the timeline can still page back.
 */
package im.vector.app.features.home.room.detail.search

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import platform.SpaceIntent
import platform.VectorViewModel

/** What the search screen asks. */
sealed class SearchAction : SpaceIntent {
    data class SearchWith(val searchTerm: String) : SearchAction()
    object LoadMore : SearchAction()
    /**
     * Restarts from scratch with the stored term and drops the paged history; it does nothing when
     * no term was searched yet.
     */
    object Retry : SearchAction()
}

/**
 * Searches a room's messages for a term: it pages back through the room's history, a page at a
 * time, and keeps the messages whose text holds the term (case aside), newest first.
 */
class SearchViewModel @AssistedInject constructor(
        @Assisted private val searchViewState: SearchViewState,
        private val session: Session2
) : VectorViewModel<SearchViewState, SearchAction, Unit>(searchViewState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SearchViewModel, SearchViewState> {
        override fun create(initialState: SearchViewState): SearchViewModel
    }

    companion object : MavericksViewModelFactory<SearchViewModel, SearchViewState> by ViewModelFactoryDelegate(SearchViewModel::class.java) {
        /**
         * Used both as the timeline's settings and as the size of each backward page.
         */
        private const val PAGE_SIZE = 50
    }

    /**
     * Null when the session does not know the room; each search then ends in Fail with the room id
     * in the message.
     */
    private val room = session.findRoom(searchViewState.roomId)
    /**
     * Kept across LoadMore calls so paging resumes where it stopped, and replaced for each new
     * term.
     */
    private var timeline: Timeline? = null
    private var searchJob: Job? = null

    override fun handle(action: SearchAction) {
        when (action) {
            is SearchAction.SearchWith -> searchWith(action.searchTerm)
            SearchAction.LoadMore -> loadMore()
            SearchAction.Retry -> withState { it.searchTerm?.let { term -> searchWith(term) } }
        }
    }

    private fun searchWith(searchTerm: String) {
        // The old job is cancelled and the old timeline disposed first, so results for an earlier
        // term cannot land in the new state and the next page starts on a fresh timeline.
        searchJob?.cancel()
        timeline?.dispose()
        timeline = null
        // A blank term such as "  " clears the results and resets the request to Uninitialized, so
        // neither a loader nor a failure shows, and no timeline is created.
        if (searchTerm.isBlank()) {
            setState { copy(searchTerm = searchTerm, searchResult = emptyList(), hasMoreResult = false, asyncSearchRequest = Uninitialized) }
            return
        }
        // asyncSearchRequest is left as it is here; search sets it next to Loading, or to Fail for
        // an unknown room.
        setState { copy(searchTerm = searchTerm, searchResult = emptyList(), hasMoreResult = false) }
        search(searchTerm)
    }

    private fun loadMore() = withState { state ->
        val term = state.searchTerm ?: return@withState
        // Ignored without a term, when nothing more remains, or while a request is loading.
        if (state.hasMoreResult && state.asyncSearchRequest !is Loading) search(term)
    }

    private fun search(searchTerm: String) {
        val room = room ?: run {
            setState { copy(asyncSearchRequest = Fail(IllegalStateException("Unknown room ${searchViewState.roomId}"))) }
            return
        }
        // Loading is set before the job starts, so a LoadMore arriving meanwhile is ignored.
        setState { copy(asyncSearchRequest = Loading()) }
        searchJob = viewModelScope.launch {
            try {
                // On first use the timeline is created and started exactly once; later calls page
                // the same one.
                val currentTimeline = timeline ?: room.timelineService().createTimeline(null, TimelineSettings(PAGE_SIZE)).also {
                    timeline = it
                    it.start()
                }
                // Each search pages in older events; the snapshot holds all those loaded so far.
                val events = currentTimeline.awaitPaginate(Timeline.Direction.BACKWARDS, PAGE_SIZE).ifEmpty { currentTimeline.getSnapshot() }
                // The timeline's paging swallows a cancellation: a newer search must not get these results.
                ensureActive()
                // Only the events of this call are filtered, and the result replaces the earlier
                // searchResult.
                val found = events.filter { it.matches(searchTerm) }
                setState {
                    // distinctBy keeps the first event of each id.
                    copy(
                            searchResult = found.distinctBy { it.eventId },
                            hasMoreResult = currentTimeline.hasMoreToLoad(Timeline.Direction.BACKWARDS),
                            asyncSearchRequest = Success(Unit)
                    )
                }
            } catch (failure: Throwable) {
                // A cancellation is rethrown so the job ends as cancelled instead of showing a
                // failure.
                if (failure is CancellationException) throw failure
                setState { copy(asyncSearchRequest = Fail(failure)) }
            }
        }
    }

    private fun TimelineEvent.matches(searchTerm: String): Boolean {
        // Only message events by their clear type, and never redacted ones, can match.
        if (root.getClearType() != EventType.MESSAGE || root.isRedacted()) return false
        // A body "Hello World" matches the term "world"; a missing content or body never matches.
        return root.getMessageContent()?.body?.contains(searchTerm, ignoreCase = true) == true
    }

    override fun onCleared() {
        // The timeline is disposed with the view model, because it stays open between searches.
        timeline?.dispose()
        super.onCleared()
    }
}
