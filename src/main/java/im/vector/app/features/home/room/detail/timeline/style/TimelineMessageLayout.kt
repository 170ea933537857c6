package im.vector.app.features.home.room.detail.timeline.style

import androidx.annotation.LayoutRes
import com.calbenex.app.R

/**
 * How one message row is laid out: which parts of its header it shows (a message that follows one
 * of the same sender shortly after shows none), and, in bubbles, on which side it stands.
 */
sealed class TimelineMessageLayout {
    @get:LayoutRes
    abstract val layoutRes: Int
    abstract val showAvatar: Boolean
    abstract val showDisplayName: Boolean
    abstract val showTimestamp: Boolean

    data class Default(
            override val showAvatar: Boolean,
            override val showDisplayName: Boolean,
            override val showTimestamp: Boolean,
            @LayoutRes override val layoutRes: Int = R.layout.item_timeline_event_base
    ) : TimelineMessageLayout()

    data class Bubble(
            override val showAvatar: Boolean,
            override val showDisplayName: Boolean,
            override val showTimestamp: Boolean = true,
            /** A message of another user stands on the start side, the user's own on the end side. */
            val isIncoming: Boolean,
            val isFirstFromThisSender: Boolean,
            val isLastFromThisSender: Boolean,
            @LayoutRes override val layoutRes: Int = R.layout.item_timeline_event_base
    ) : TimelineMessageLayout()
}
