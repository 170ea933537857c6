package im.vector.app.features.home.room.detail.timeline.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import javax.inject.Inject

/**
 * Shows, in a media row, that its file is still being sent: a media message the user just sent is
 * a local echo until the homeserver has it, and the row's progress layout stays visible until then.
 */
class ContentUploadStateTrackerBinder @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val messageColorProvider: MessageColorProvider,
        private val errorFormatter: ErrorFormatter
) {

    private val boundLayouts = mutableMapOf<String, ViewGroup>()

    /** [isLocalFile] is true while the event is a local echo, not yet on the homeserver. */
    fun bind(eventId: String, isLocalFile: Boolean, progressLayout: ViewGroup) {
        boundLayouts[eventId] = progressLayout
        progressLayout.isVisible = isLocalFile
        if (!isLocalFile) return
        progressLayout.findViewById<ProgressBar>(R.id.mediaProgressBar)?.apply {
            isVisible = true
            isIndeterminate = true
        }
        progressLayout.findViewById<TextView>(R.id.mediaProgressTextView)?.apply {
            setText(R.string.send_file_step_sending)
            setTextColor(messageColorProvider.getMessageTextColor(false))
        }
    }

    /** Shows why the file could not be sent. */
    fun bindFailure(eventId: String, failure: Throwable) {
        val layout = boundLayouts[eventId] ?: return
        layout.isVisible = true
        layout.findViewById<ProgressBar>(R.id.mediaProgressBar)?.visibility = View.GONE
        layout.findViewById<TextView>(R.id.mediaProgressTextView)?.text = errorFormatter.toHumanReadable(failure)
    }

    fun unbind(eventId: String) {
        boundLayouts.remove(eventId)
    }

    fun clear() {
        boundLayouts.clear()
    }
}
