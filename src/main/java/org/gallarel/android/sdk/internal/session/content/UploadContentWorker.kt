/*
 * Runs as a WorkManager job. It copies the attachment's content URI into a temporary cache file,
 * uploads it, and adds the returned URL and an info block to each local echo still in the outbox.
 * Only after that does it return success, with output data shaped as
 * MultipleEventSendingDispatcherWorker's params. Exceptions from the upload leave this method, and
 * buildErrorParams decides which message the error params keep.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import androidx.work.WorkerParameters
import app.session.di.SessionRegistry
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.internal.session.SessionComponent
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoIdentifiers
import org.gallarel.android.sdk.internal.session.room.send.MultipleEventSendingDispatcherWorker
import org.gallarel.android.sdk.internal.worker.SessionSafeCoroutineWorker
import org.gallarel.android.sdk.internal.worker.SessionWorkerParams
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory
import java.io.File

/**
 * Uploads the file of a media message to the homeserver, puts its mxc:// URL in the local echoes,
 * and hands them on to the worker that sends them.
 */
class UploadContentWorker(context: Context, params: WorkerParameters, sessionRegistry: SessionRegistry) :
        SessionSafeCoroutineWorker<UploadContentWorker.Params>(context, params, sessionRegistry, Params::class.java) {

    @JsonClass(generateAdapter = true)
    data class Params(
            override val sessionId: String,
            val localEchoIds: List<LocalEchoIdentifiers>,
            val attachment: ContentAttachmentData,
            val isEncrypted: Boolean,
            val compressBeforeSending: Boolean,
            override val lastFailureMessage: String? = null
    ) : SessionWorkerParams

    override suspend fun doSafeWork(component: SessionComponent, params: Params): Result {
        val attachment = params.attachment
        val file = File.createTempFile("upload", null, applicationContext.cacheDir)
        try {
            // If the content resolver returns no stream, the work fails for good and no upload is
            // tried; the finally block still deletes the temporary file.
            applicationContext.contentResolver.openInputStream(attachment.queryUri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    ?: return Result.failure()
            val contentUri = component.fileUploader.get().uploadFile(file, attachment.name, attachment.getSafeMimeType())
            val outbox = component.outbox.get()
            // Echoes that are no longer in the outbox are skipped rather than failing the whole
            // job.
            params.localEchoIds.forEach { echo ->
                val event = outbox.get(echo.eventId) ?: return@forEach
                // A null width or height is filtered out, so an attachment without dimensions gets
                // info holding only mimetype and size.
                val info = mapOf("mimetype" to attachment.getSafeMimeType(), "size" to file.length(), "w" to attachment.width, "h" to attachment.height)
                        .filterValues { it != null }
                // The new url and info keys replace any keys of the same name in the existing
                // content; all other content keys are kept.
                outbox.add(echo.eventId, event.copy(content = event.content.orEmpty() + mapOf("url" to contentUri, "info" to info)))
            }
        } finally {
            file.delete()
        }
        // Reached only after the upload; the next worker gets the same echo ids and encryption
        // flag.
        val next = MultipleEventSendingDispatcherWorker.Params(params.sessionId, params.localEchoIds, params.isEncrypted)
        return Result.success(WorkerParamsFactory.toData(MultipleEventSendingDispatcherWorker.Params::class.java, next))
    }

    /**
     * An existing message is kept, so later failures don't overwrite the first recorded cause.
     */
    override fun buildErrorParams(params: Params, message: String) = params.copy(lastFailureMessage = params.lastFailureMessage ?: message)
}
