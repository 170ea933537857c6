/*
 * Renders the typing indicator: up to three avatars and a sentence naming who is typing. Bind
 * empties the avatar container before adding avatars, because the holder is reused.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.toMatrixItem

/** Who is typing in the room, under the last event: their avatars and names. */
abstract class TypingItem : VectorEpoxyModel<TypingItem.TypingHolder>(R.layout.item_timeline_typing) {

    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    @EpoxyAttribute
    var users: List<User> = emptyList()

    override fun bind(holder: TypingHolder) {
        super.bind(holder)
        holder.avatarsContainer.removeAllViews()
        users.take(MAX_AVATARS).forEach { user ->
            val avatar = ImageView(holder.view.context)
            // The same size is read for every avatar, making each one square.
            val size = holder.view.resources.getDimensionPixelSize(R.dimen.typing_avatar_size)
            holder.avatarsContainer.addView(avatar, LinearLayout.LayoutParams(size, size))
            avatarRenderer.render(user.toMatrixItem(), avatar)
        }
        // Names at most two users, using the display name or else the user id. With four typing
        // users the row shows three avatars and names only the first two, and an empty list clears
        // the text.
        holder.typingTextView.text = when (users.size) {
            0 -> ""
            1 -> holder.view.context.getString(R.string.room_one_user_is_typing, users[0].displayName ?: users[0].userId)
            else -> holder.view.context.getString(R.string.room_two_users_are_typing, users[0].displayName ?: users[0].userId, users[1].displayName ?: users[1].userId)
        }
    }

    class TypingHolder : VectorEpoxyHolder() {
        val avatarsContainer by bind<LinearLayout>(R.id.typingAvatarsContainer)
        val typingTextView by bind<TextView>(R.id.typingTextView)
    }

    companion object {
        /**
         * Caps the avatar row only; the sentence is still chosen from the full count of users.
         */
        private const val MAX_AVATARS = 3
    }
}
