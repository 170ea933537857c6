/*
 * Keeps two lists of a room's messages that carry a file: images and videos, and everything else.
 * Each load paginates backwards once and then rebuilds both lists from the whole timeline
 * snapshot, so the lists are replaced rather than appended. asyncEventsRequest and hasMore gate
 * further loads. Downloads run on their own and report through view events.
 */
package im.vector.app.features.roomprofile.uploads

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import platform.VectorViewModel

/** Pages a room's timeline back to list the files sent to it, and downloads one on demand. */
class RoomUploadsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomUploadsViewState,
        private val session: Session
) : VectorViewModel<RoomUploadsViewState, RoomUploadsAction, RoomUploadsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> {
        override fun create(initialState: RoomUploadsViewState): RoomUploadsViewModel
    }

    companion object : MavericksViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> by ViewModelFactoryDelegate(RoomUploadsViewModel::class.java)

    /**
     * Null when getRoom finds no room; every load then returns at once and the state keeps its
     * defaults.
     */
    private val timeline = session.roomService().getRoom(initialState.roomId)?.timelineService()?.createTimeline(null, TimelineSettings(PAGE_SIZE))

    init {
        /**
         * The timeline is started before the first load paginates it, and that first load runs as
         * soon as the view model exists.
         */
        timeline?.start()
        handleLoadMore()
    }

    override fun onCleared() {
        timeline?.dispose()
        super.onCleared()
    }

    override fun handle(action: RoomUploadsAction) {
        when (action) {
            is RoomUploadsAction.Download -> handleDownload(action.uploadEvent)
            // A retry is the same load as the next page; a failed state does not block it, because
            // only Loading does.
            RoomUploadsAction.Retry, RoomUploadsAction.LoadMore -> handleLoadMore()
        }
    }

    private fun handleLoadMore() = withState { state ->
        val timeline = timeline ?: return@withState
        // Skips while a load is running, so repeated calls start at most one, and once the
        // timeline has reported nothing more backwards.
        if (state.asyncEventsRequest is Loading || !state.hasMore) return@withState
        setState { copy(asyncEventsRequest = Loading()) }
        viewModelScope.launch {
            try {
                // Paginates up to PAGE_SIZE (50) more events only if there is more to read; the
                // lists below are rebuilt either way.
                if (timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) timeline.awaitPaginate(Timeline.Direction.BACKWARDS, PAGE_SIZE)
                // Reverses the snapshot's order and keeps only the events that toUploadEvent turns
                // into an UploadEvent.
                val uploads = timeline.getSnapshot().mapNotNull { it.toUploadEvent() }.reversed()
                // For example, a snapshot with an image, a PDF file and an audio clip gives media
                // [image] and files [PDF, audio]; only the image and video types go to media.
                val (media, files) = uploads.partition { it.content.msgType == MessageType.MSGTYPE_IMAGE || it.content.msgType == MessageType.MSGTYPE_VIDEO }
                setState {
                    // hasMore is read again after paginating, so the list rows stop offering more
                    // once the timeline has nothing left backwards.
                    copy(mediaEvents = media, fileEvents = files, asyncEventsRequest = Success(Unit), hasMore = timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS))
                }
            } catch (failure: Throwable) {
                // hasMore and the lists stay as they were, so a retry continues from the same
                // place.
                setState { copy(asyncEventsRequest = Fail(failure)) }
            }
        }
    }

    /**
     * Keeps only messages with attachment content that has a url and is not a voice message.
     */
    private fun TimelineEvent.toUploadEvent(): UploadEvent? =
            (root.getMessageContent() as? MessageWithAttachmentContent)?.takeIf { it.url != null && !it.isVoiceMessage }?.let { UploadEvent(this, it) }

    private fun handleDownload(uploadEvent: UploadEvent) {
        viewModelScope.launch {
            try {
                // The file name, mime type and url come from the event's attachment content; the
                // file or the failure is then posted as a view event.
                val file = session.fileService().downloadFile(uploadEvent.content.getFileName(), uploadEvent.content.info.mimeType, uploadEvent.content.url)
                _viewEvents.post(RoomUploadsViewEvents.FileDownloaded(file, uploadEvent))
            } catch (failure: Throwable) {
                _viewEvents.post(RoomUploadsViewEvents.Failure(failure))
            }
        }
    }
}

/**
 * Number of events asked for on each backward pagination; it is also the timeline setting given at
 * creation.
 */
private const val PAGE_SIZE = 50
