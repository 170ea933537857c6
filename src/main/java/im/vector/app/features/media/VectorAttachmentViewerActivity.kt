/*
 * Shows a room's media full screen, one per page. It reads its arguments from the intent, looks up
 * each listed event in the active session's room, keeps those that carry media and starts the
 * pager on the clicked one. A download button laid over the pages sends the current page's media
 * to the view model. The view model's events come back as short toasts while the screen is
 * started. A missing argument, room or clicked event closes the screen before anything is shown.
 */
package im.vector.app.features.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.viewModel
import com.calbenex.app.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** Shows the images and videos of a room full screen, one a page, from the one clicked; the current one can be saved to the device. */
@AndroidEntryPoint
class VectorAttachmentViewerActivity : Hilt_VectorAttachmentViewerActivity() {

    /** The media clicked, and the media of the room to page through, oldest first. */
    @Parcelize
    data class Args(val roomId: String, val eventId: String, val mediaEventIds: List<String>) : Parcelable

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var dataSourceFactory: AttachmentProviderFactory
    @Inject lateinit var imageContentRenderer: ImageContentRenderer

    private val viewModel: VectorAttachmentViewerViewModel by viewModel()

    private var attachments: List<TimelineEvent> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without an active session that has the room, the activity finishes
        // and the rest of onCreate does not run.
        val args = IntentCompat.getParcelableExtra(intent, EXTRA_ARGS, Args::class.java) ?: return finish()
        val room = activeSessionHolder.getSafeActiveSession()?.findRoom(args.roomId) ?: return finish()
        // Events missing from the room's timeline, or holding no media, are dropped, so every
        // position below indexes this filtered list and not mediaEventIds.
        attachments = args.mediaEventIds.mapNotNull { room.timelineService().getTimelineEvent(it) }
                .filter { AttachmentProviderFactory.mediaContentOf(it) != null }
        val startPosition = attachments.indexOfFirst { it.eventId == args.eventId }
        // indexOfFirst gives -1 when the clicked event was dropped by the filtering above, and the
        // screen then closes without a pager.
        if (startPosition < 0) return finish()
        setSourceProvider(dataSourceFactory.createProvider(attachments, lifecycleScope), startPosition)
        val download = MaterialButton(this).apply {
            setText(R.string.action_download)
            setOnClickListener { downloadCurrentMedia() }
        }
        addContentView(download, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        // repeatOnLifecycle collects only while the screen is at least started, so no toast is
        // made while it is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvents.stream().collect { event ->
                    val message = when (event) {
                        is VectorAttachmentViewerViewEvents.MediaDownloaded -> getString(R.string.downloaded_file)
                        is VectorAttachmentViewerViewEvents.ErrorDownloadingMedia -> getString(R.string.error_saving_media_file)
                    }
                    Toast.makeText(this@VectorAttachmentViewerActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun downloadCurrentMedia() {
        // currentPosition indexes attachments because the provider was built from that same list;
        // a page out of range, or an event without media, downloads nothing.
        val content = attachments.getOrNull(currentPosition)?.let { AttachmentProviderFactory.mediaContentOf(it) } ?: return
        viewModel.handle(VectorAttachmentViewerAction.DownloadMedia(content.getFileName(), content.info.mimeType, content.url))
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        fun newIntent(context: Context, args: Args): Intent =
                Intent(context, VectorAttachmentViewerActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
