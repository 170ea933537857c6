package org.gallarel.android.sdk.api.session.room.send

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.util.Cancelable

/** Sends events to a room. Sends are queued and done in the background by the SDK's workers. */
interface SendService {
    fun sendTextMessage(text: CharSequence, msgType: String = "m.text"): Cancelable

    fun sendEvent(eventType: String, content: Map<String, Any>?): Cancelable

    /** Uploads the files, then sends one message for each. */
    fun sendMedias(attachments: List<ContentAttachmentData>, compressBeforeSending: Boolean): Cancelable

    fun redactEvent(event: Event, reason: String?): Cancelable

    /** The local echoes not sent yet, or whose sending failed. */
    fun getPendingEvents(): List<Event>
}
