/*
 * Each send first writes a local echo with a fresh $local id to the Outbox. It then enqueues
 * WorkManager work under one unique name per session and room, so with APPEND_OR_REPLACE the
 * requests of a room run one after another. A plain event gets a single dispatcher request, while
 * each attachment gets an upload request chained to its own dispatcher request. The returned
 * Cancelable cancels work by id, but redaction runs as a coroutine on the given scope instead.
 */
package org.gallarel.android.sdk.internal.session.room.send

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import deletion.DeletionFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.util.Cancelable
import org.gallarel.android.sdk.internal.di.WorkManagerProvider
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.worker.WorkerParamsFactory
import outbox.Outbox
import time.Clock
import java.util.UUID

/**
 * Sends the user's events to a room: each becomes a local echo at once (shown as pending), then
 * a worker sends the queue of the room in order; files are uploaded by a worker first.
 */
class DefaultSendService(
        private val roomId: String,
        private val sessionId: String,
        private val userId: String,
        private val outbox: Outbox,
        private val workManagerProvider: WorkManagerProvider,
        private val isRoomEncrypted: (String) -> Boolean,
        private val deletionFeature: DeletionFeature,
        private val scope: CoroutineScope,
        private val clock: Clock
) : SendService {
    fun interface Factory {
        fun create(roomId: String): DefaultSendService
    }

    /**
     * The CharSequence is flattened with toString, so any spans are dropped from the body.
     */
    override fun sendTextMessage(text: CharSequence, msgType: String): Cancelable =
            sendEvent(EventType.MESSAGE, mapOf("msgtype" to msgType, "body" to text.toString()))

    override fun sendEvent(eventType: String, content: Map<String, Any>?): Cancelable {
        // A null content is stored as an empty map.
        val localId = createLocalEcho(eventType, content.orEmpty())
        val request = dispatcherRequest(listOf(LocalEchoIdentifiers(roomId, localId)))
        // APPEND_OR_REPLACE puts the request after the room's pending work. If that chain has
        // failed or been cancelled, a new chain starts instead of this request failing along with
        // it.
        workManagerProvider.workManager.enqueueUniqueWork(queueName(), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        // Cancelling stops only this work request; the echo already written to the Outbox stays
        // there.
        return CancelableWork(workManagerProvider, request.id)
    }

    override fun sendMedias(attachments: List<ContentAttachmentData>, compressBeforeSending: Boolean): Cancelable {
        // Each attachment gets its own echo and its own upload-then-dispatch pair, appended in
        // list order to the room's queue. The body falls back to "file" when the attachment has no
        // name.
        val ids = attachments.map { attachment ->
            val localId = createLocalEcho(EventType.MESSAGE, mapOf("msgtype" to msgTypeOf(attachment), "body" to (attachment.name ?: "file")))
            // The upload worker receives the same echo id, the attachment, whether the room is
            // encrypted and the compress flag.
            val upload = OneTimeWorkRequestBuilder<UploadContentWorker>()
                    .setInputData(WorkerParamsFactory.toData(UploadContentWorker.Params::class.java, UploadContentWorker.Params(
                            sessionId, listOf(LocalEchoIdentifiers(roomId, localId)), attachment, isRoomEncrypted(roomId), compressBeforeSending)))
                    .addTag(WorkManagerProvider.tagOf(sessionId))
                    .build()
            // NoMerger hands the dispatcher its own input (the first one), not the upload's output.
            val dispatch = OneTimeWorkRequestBuilder<MultipleEventSendingDispatcherWorker>()
                    .setInputData(WorkerParamsFactory.toData(MultipleEventSendingDispatcherWorker.Params::class.java,
                            MultipleEventSendingDispatcherWorker.Params(sessionId, listOf(LocalEchoIdentifiers(roomId, localId)), isRoomEncrypted(roomId))))
                    .setInputMerger(NoMerger::class.java)
                    .addTag(WorkManagerProvider.tagOf(sessionId))
                    .build()
            // Both requests join the same unique queue as text sends, so media and text keep their
            // relative order within the room.
            workManagerProvider.workManager.beginUniqueWork(queueName(), ExistingWorkPolicy.APPEND_OR_REPLACE, upload).then(dispatch).enqueue()
            // Only upload ids are kept for cancelling; cancelling an upload also cancels the
            // dispatch chained after it, because WorkManager cancels dependent work.
            upload.id
        }
        return CancelableWork(workManagerProvider, *ids.toTypedArray())
    }

    override fun redactEvent(event: Event, reason: String?): Cancelable {
        // An event without an id is skipped. The redaction runs on the given scope, so it lasts as
        // long as that scope unless cancelled through the returned object.
        val job = scope.launch { event.eventId?.let { deletionFeature.redact(it, reason) } }
        return object : Cancelable {
            override fun cancel() = job.cancel()
        }
    }

    override fun getPendingEvents(): List<Event> = outbox.pendingOf(roomId)

    private fun createLocalEcho(eventType: String, content: Map<String, Any>): String {
        // The $local prefix is what markAsRead and toTimelineEvent check to tell unsent echoes
        // from real events.
        val localId = "\$local.${UUID.randomUUID()}"
        // The same id serves as event id and transaction id, and the timestamp comes from the
        // local clock.
        outbox.add(localId, Event(type = eventType, eventId = localId, content = content, originServerTs = clock.epochMillis(),
                senderId = userId, roomId = roomId, unsignedData = UnsignedData(transactionId = localId)))
        return localId
    }

    private fun dispatcherRequest(echoes: List<LocalEchoIdentifiers>): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<MultipleEventSendingDispatcherWorker>()
                    .setInputData(WorkerParamsFactory.toData(MultipleEventSendingDispatcherWorker.Params::class.java,
                            MultipleEventSendingDispatcherWorker.Params(sessionId, echoes, isRoomEncrypted(roomId))))
                    .addTag(WorkManagerProvider.tagOf(sessionId))
                    .build()

    /**
     * One queue per session and room, for example SEND_QUEUE_s1_!r; different rooms do not wait on
     * each other, but everything in one room runs in order.
     */
    private fun queueName() = "SEND_QUEUE_${sessionId}_$roomId"

    /**
     * Voice messages share m.audio with plain audio files.
     */
    private fun msgTypeOf(attachment: ContentAttachmentData) = when (attachment.type) {
        ContentAttachmentData.Type.IMAGE -> "m.image"
        ContentAttachmentData.Type.VIDEO -> "m.video"
        ContentAttachmentData.Type.AUDIO, ContentAttachmentData.Type.VOICE_MESSAGE -> "m.audio"
        ContentAttachmentData.Type.FILE -> "m.file"
    }

    private class CancelableWork(private val workManagerProvider: WorkManagerProvider, private vararg val ids: UUID) : Cancelable {
        /**
         * Cancels each id in turn; with WorkManager, cancelling work that has already finished has
         * no effect.
         */
        override fun cancel() = ids.forEach { workManagerProvider.workManager.cancelWorkById(it) }
    }
}
