/*
 * Opens the attachments preview with two small files written to the cache directory, removes the
 * one shown, sends the rest, and reads the result the activity returns. The views change through
 * posted work, so each action is followed by waitFor. waitFor drains the main looper for up to 10
 * seconds until its condition holds. The miniature list's child count follows how many attachments
 * remain.
 */
package im.vector.app.features.attachments

import android.app.Activity
import android.net.Uri
import android.os.Looper
import im.vector.app.core.CoreTestApplication
import im.vector.app.features.attachments.preview.AttachmentsPreviewActivity
import im.vector.app.features.attachments.preview.AttachmentsPreviewArgs
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The preview of the files picked to send: one is left out, the others go back to be sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class AttachmentsPreviewTest {

    /**
     * Returns without failing on timeout; the next step or assertion then fails instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aRemovedAttachmentIsLeftOutOfTheOnesSent() {
        val app = RuntimeEnvironment.getApplication()
        // Each file holds its own name, so it is not empty and its size is the length of that
        // name.
        val files = listOf("notes.txt", "report.pdf").map { name ->
            val file = File(app.cacheDir, name).apply { writeText(name) }
            ContentAttachmentData(size = file.length(), name = name, queryUri = Uri.fromFile(file), mimeType = "text/plain", type = ContentAttachmentData.Type.FILE)
        }
        val activity = Robolectric.buildActivity(AttachmentsPreviewActivity::class.java,
                AttachmentsPreviewActivity.newIntent(app, AttachmentsPreviewArgs(files))).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as AttachmentsPreviewFragment
        val root = fragment.requireView()
        // Both attachments must be shown as miniatures before one is removed.
        waitFor { root.findViewById<androidx.recyclerview.widget.RecyclerView>(com.calbenex.app.R.id.attachmentPreviewerMiniatureList).childCount == 2 }

        // Removes the attachment currently shown, which at the start is notes.txt, as the result
        // below confirms.
        root.findViewById<android.view.View>(com.calbenex.app.R.id.attachmentPreviewerRemoveButton).performClick()
        waitFor { root.findViewById<androidx.recyclerview.widget.RecyclerView>(com.calbenex.app.R.id.attachmentPreviewerMiniatureList).childCount == 1 }
        root.findViewById<android.view.View>(com.calbenex.app.R.id.attachmentPreviewerSendButton).performClick()
        // Sending finishes the activity with its result set.
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getOutput reads the attachment list back out of the result intent.
        assertEquals(listOf("report.pdf"), AttachmentsPreviewActivity.getOutput(shadowOf(activity).resultIntent).map { it.name })
    }
}
