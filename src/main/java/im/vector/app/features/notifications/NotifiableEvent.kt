package im.vector.app.features.notifications

/** An event the user may be notified of. */
sealed interface NotifiableEvent {
    val eventId: String
    val roomId: String
    val editedEventId: String?

    /** Whether the notification makes a sound. */
    val noisy: Boolean

    /** Whether the user already saw it, in which case it is not shown. */
    val isRedacted: Boolean
}

/** A message in a room. */
data class NotifiableMessageEvent(
        override val eventId: String,
        override val editedEventId: String?,
        override val noisy: Boolean,
        val timestamp: Long,
        val senderName: String?,
        val senderId: String?,
        val body: String?,
        override val roomId: String,
        val roomName: String?,
        val roomIsDirect: Boolean = false,
        val roomAvatarPath: String? = null,
        val senderAvatarPath: String? = null,
        override val isRedacted: Boolean = false,
        val isUpdated: Boolean = false,
) : NotifiableEvent

/** An invitation to a room. */
data class InviteNotifiableEvent(
        override val eventId: String,
        override val editedEventId: String?,
        override val noisy: Boolean,
        override val roomId: String,
        val roomName: String?,
        val title: String,
        val description: String,
        val timestamp: Long,
        override val isRedacted: Boolean = false,
) : NotifiableEvent

/** Any other event, shown with a title and a text. */
data class SimpleNotifiableEvent(
        override val eventId: String,
        override val editedEventId: String?,
        override val noisy: Boolean,
        override val roomId: String,
        val title: String,
        val description: String,
        val timestamp: Long,
        override val isRedacted: Boolean = false,
) : NotifiableEvent
