/*
 * Defines every action the message sheet can hand back, each as a subclass carrying the ids or
 * content its handler needs. Each one also carries a title string, an icon and a destructive flag
 * for its sheet row. Because the hierarchy is sealed, the screen can handle all cases in one
 * exhaustive when.
 */
package im.vector.app.features.home.room.detail.timeline.action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calbenex.app.R
import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent

/** An action the user picked in the actions sheet of a message, which the room screen carries out. */
sealed class EventSharedAction(
        @StringRes val titleRes: Int,
        @DrawableRes val iconResId: Int,
        val destructive: Boolean = false
) : VectorSharedAction {

    /**
     * A resource id of 0 is no resource, so this action and QuickReact have neither a title nor an
     * icon.
     */
    data class OpenUserProfile(val userId: String) : EventSharedAction(0, 0)

    data class AddReaction(val eventId: String) : EventSharedAction(R.string.message_add_reaction, R.drawable.ic_action_add_reaction)

    /**
     * Carries the text to copy itself, unlike the actions that carry only an event id.
     */
    data class Copy(val content: String) : EventSharedAction(R.string.action_copy, R.drawable.ic_action_copy)

    data class Edit(val eventId: String, val text: String) : EventSharedAction(R.string.edit, R.drawable.ic_action_edit)

    data class Quote(val eventId: String) : EventSharedAction(R.string.action_quote, R.drawable.ic_action_quote)

    data class Reply(val eventId: String) : EventSharedAction(R.string.reply, R.drawable.ic_action_reply)

    data class Share(val eventId: String, val messageContent: MessageContent) : EventSharedAction(R.string.action_share, R.drawable.ic_action_share)

    data class Resend(val eventId: String) : EventSharedAction(R.string.global_retry, R.drawable.ic_action_retry)

    /**
     * One of the two actions marked destructive; the other is IgnoreUser.
     */
    data class Redact(val eventId: String, val askForReason: Boolean) : EventSharedAction(R.string.message_action_item_redact, R.drawable.ic_action_delete, true)

    data class ViewSource(val content: String) : EventSharedAction(R.string.view_source, R.drawable.ic_action_view_source)

    /**
     * Shares the copy icon with Copy.
     */
    data class CopyPermalink(val eventId: String) : EventSharedAction(R.string.permalink, R.drawable.ic_action_copy)

    /**
     * The sender id may be null.
     */
    data class IgnoreUser(val senderId: String?) : EventSharedAction(R.string.message_ignore_user, R.drawable.ic_action_ignore, true)

    data class QuickReact(val eventId: String, val clickedOn: String, val add: Boolean) : EventSharedAction(0, 0)

    data class ViewReactions(val messageInformationData: MessageInformationData) : EventSharedAction(R.string.message_view_reaction, R.drawable.ic_action_view_reactions)

    data class ViewEditHistory(val messageInformationData: MessageInformationData) : EventSharedAction(R.string.message_view_edit_history, R.drawable.ic_action_view_source)

    data class EndPoll(val eventId: String) : EventSharedAction(R.string.poll_end_action, R.drawable.ic_action_end_poll)
}
