/*
 * Builds a room's thread list from a live timeline. The state starts from ThreadListArgs, and init
 * opens a timeline for the room with an initial size of INITIAL_SIZE. threadsOf regroups each
 * snapshot the timeline reports into Success threads. A room the session cannot find yields an
 * empty Success instead. The view model owns the timeline from init until onCleared removes the
 * listener and disposes it.
 */
package im.vector.app.features.home.room.threads.list.views

import android.os.Parcelable
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import platform.EmptyAction
import platform.VectorViewModel

/** The room whose threads are listed, and its name for the title. */
@Parcelize
data class ThreadListArgs(val roomId: String, val displayName: String? = null) : Parcelable

/** A thread of the room: the event it answers, and its answers, oldest first. */
data class ThreadSummary(val root: TimelineEvent, val replies: List<TimelineEvent>) {
    /**
     * Null only for an empty replies list, which threadsOf never produces because each root has at
     * least one reply.
     */
    val lastReply: TimelineEvent? get() = replies.lastOrNull()
}

data class ThreadListViewState(
        val roomId: String,
        val roomDisplayName: String? = null,
        val threads: Async<List<ThreadSummary>> = Uninitialized
) : MavericksState {
    /**
     * Used by Mavericks to build the initial state from the fragment's argument; threads start
     * Uninitialized.
     */
    constructor(args: ThreadListArgs) : this(roomId = args.roomId, roomDisplayName = args.displayName)
}

/** Keeps the threads of a room from its timeline: the events that others answer with a thread relation. */
class ThreadListViewModel(
        initialState: ThreadListViewState,
        session: Session,
) : VectorViewModel<ThreadListViewState, EmptyAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<ThreadListViewModel, ThreadListViewState> {
        override fun create(initialState: ThreadListViewState): ThreadListViewModel
    }

    companion object : MavericksViewModelFactory<ThreadListViewModel, ThreadListViewState> by ViewModelFactoryDelegate(ThreadListViewModel::class.java) {
        private const val INITIAL_SIZE = 200

        /** The event that [event] answers in a thread, if it is a thread's answer. */
        fun threadRootIdOf(event: TimelineEvent): String? =
                (event.root.content?.get("m.relates_to") as? Map<*, *>)?.takeIf { it["rel_type"] == RelationType.THREAD }?.get("event_id") as? String

        /** The threads among [events], the one answered last first. */
        fun threadsOf(events: List<TimelineEvent>): List<ThreadSummary> {
            // Example: B and C answer A, and D answers X, which is not in the snapshot. The map
            // then holds A to [B, C] and X to [D]. Only A is found as a root, so D's thread is
            // dropped.
            val repliesByRoot = events.filter { threadRootIdOf(it) != null }.groupBy { threadRootIdOf(it)!! }
            // distinctBy keeps one row per root if the snapshot repeats an event. A missing
            // timestamp sorts as 0, so such a reply comes first in its thread, and a thread whose
            // last reply lacks one comes last.
            return events.filter { it.eventId in repliesByRoot }
                    .distinctBy { it.eventId }
                    .map { root -> ThreadSummary(root, repliesByRoot.getValue(root.eventId).sortedBy { it.root.originServerTs ?: 0L }) }
                    .sortedByDescending { it.lastReply?.root?.originServerTs ?: 0L }
        }
    }

    /**
     * Null when the room is not found; buildReadReceipts is off, so the timeline builds no read
     * receipts.
     */
    private val timeline: Timeline? = session.roomService().getRoom(initialState.roomId)
            ?.timelineService()?.createTimeline(null, TimelineSettings(INITIAL_SIZE, buildReadReceipts = false))

    private val listener = object : Timeline.Listener {
        override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
            // The whole list is recomputed from each snapshot, so no thread data is carried
            // between updates.
            setState { copy(threads = Success(threadsOf(snapshot))) }
        }
    }

    /**
     * The listener is attached before start, so the updates that start produces reach it.
     */
    init {
        timeline?.addListener(listener)
        timeline?.start()
        if (timeline == null) setState { copy(threads = Success(emptyList())) }
    }

    /**
     * This view model takes no actions.
     */
    override fun handle(action: EmptyAction) = Unit

    override fun onCleared() {
        timeline?.removeListener(listener)
        timeline?.dispose()
        super.onCleared()
    }
}
