/*
 * Alice sends a small text file from the cache directory as a file message. The test waits for the
 * single UploadContentWorker entry to finish and checks that it succeeded. Bob then syncs until
 * his room summary's latest event is an m.file message. Its body must be the file name, and its
 * url, passed to the file service, must download back the exact text written.
 */
package org.gallarel.android.sdk.workers

import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.model.CreateRoomParams
import org.gallarel.android.sdk.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A file sent to a room: the send service enqueues UploadContentWorker, then the dispatcher; the other user downloads it. */
@RunWith(RobolectricTestRunner::class)
class UploadContentWorkerTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun aSentFileIsUploadedThenDownloadedByTheOtherUser() = runBlocking {
        val alice = home.register("alice")
        val bob = home.register("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams(name = "Docs", invitedUserIds = mutableListOf(bob.myUserId)))
        // Bob joins straight from the invite; alice syncs so that her getRoom sees the room.
        bob.roomService().joinRoom(roomId)
        alice.syncOnce()
        val file = File(home.app.cacheDir, "notes.txt").apply { writeText("Buy seeds, then water.") }
        // size is read from the file after the text is written, so it matches the bytes on disk.
        alice.roomService().getRoom(roomId)!!.sendService().sendMedias(listOf(ContentAttachmentData(
                size = file.length(), name = "notes.txt", queryUri = Uri.fromFile(file), mimeType = "text/plain", type = ContentAttachmentData.Type.FILE)), false)

        val upload = eventually(60) {
            WorkManager.getInstance(home.app).getWorkInfosByTag("org.gallarel.android.sdk.internal.session.content.UploadContentWorker").get()
                    .singleOrNull()?.takeIf { it.state.isFinished }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, upload.state)
        bob.startSync(true)
        val message = eventually {
            // Waits for a summary whose latest previewable event has msgtype m.file.
            bob.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.root?.takeIf { it.content?.get("msgtype") == "m.file" }
        }
        assertEquals("notes.txt", message.content!!["body"])
        // The url comes from the event bob received, so the download checks the stored content and
        // not just the event.
        val downloaded = bob.fileService().downloadFile("notes.txt", "text/plain", message.content!!["url"] as String)
        assertEquals("Buy seeds, then water.", downloaded.readText())
        bob.stopSync()
    }
}
