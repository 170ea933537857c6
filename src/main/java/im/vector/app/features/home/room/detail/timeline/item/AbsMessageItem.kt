/*
 * Adds to the base message row a header with the sender's avatar, name and time, each shown as the
 * information data's message layout says. For outgoing bubbles, it moves the content row to the
 * end side. The single Epoxy field attributes feeds both this class and the base through
 * baseAttributes. Avatar and name clicks go to the avatar callback with the row's information
 * data. unbind clears the avatar image and these listeners before the base unbinds.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout

/**
 * The base of the rows that show a message with its sender: the avatar, the name and the time
 * above the content (only on the first message of a group from the same sender), and, in bubbles,
 * the content on its side.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder>(@LayoutRes layoutId: Int = R.layout.item_timeline_event_base) :
        AbsBaseMessageItem<H>(layoutId) {

    /**
     * The base class reads this same object, so one attribute set drives the whole row.
     */
    override val baseAttributes: AbsBaseMessageItem.Attributes
        get() = attributes

    @EpoxyAttribute
    lateinit var attributes: Attributes

    /**
     * Created once per item, these read attributes only when clicked, so they follow whatever
     * attributes holds at that moment.
     */
    private val avatarClickListener = View.OnClickListener { attributes.avatarCallback?.onAvatarClicked(attributes.informationData) }
    private val memberNameClickListener = View.OnClickListener { attributes.avatarCallback?.onMemberNameClicked(attributes.informationData) }

    override fun bind(holder: H) {
        super.bind(holder)
        val informationData = attributes.informationData
        val messageLayout = informationData.messageLayout
        // The header hides only when none of avatar, name or time is to be shown.
        holder.headerView?.isVisible = messageLayout.showAvatar || messageLayout.showDisplayName || messageLayout.showTimestamp
        holder.avatarImageView?.let { avatar ->
            avatar.updateLayoutParams {
                height = attributes.avatarSize
                width = attributes.avatarSize
            }
            // isInvisible keeps the avatar's space, so the content stays aligned with rows that
            // show one; the size is applied either way.
            avatar.isInvisible = !messageLayout.showAvatar
            // The avatar is rendered and made clickable only when the layout shows it.
            if (messageLayout.showAvatar) {
                attributes.avatarRenderer.render(informationData.matrixItem, avatar)
                avatar.setOnClickListener(avatarClickListener)
            }
        }
        holder.memberNameView?.apply {
            isVisible = messageLayout.showDisplayName
            text = informationData.memberName
            // The name's colour is asked of the colour provider for this sender's matrix item.
            setTextColor(attributes.messageColorProvider.getMemberNameTextColor(informationData.matrixItem))
            setOnClickListener(memberNameClickListener)
        }
        holder.timeView?.apply {
            isVisible = messageLayout.showTimestamp
            text = informationData.time
        }
        (holder.contentRow as? android.widget.LinearLayout)?.gravity =
                if (messageLayout is TimelineMessageLayout.Bubble && !messageLayout.isIncoming) android.view.Gravity.END else android.view.Gravity.START
    }

    override fun unbind(holder: H) {
        // Clears the rendered avatar so a recycled view does not show the previous sender.
        holder.avatarImageView?.let { attributes.avatarRenderer.clear(it) }
        holder.avatarImageView?.setOnClickListener(null)
        holder.memberNameView?.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Looked up by id on every access and null when a layout lacks the view; bind and unbind then
     * skip that view.
     */
    abstract class Holder(@LayoutRes contentLayout: Int) : AbsBaseMessageItem.Holder(contentLayout) {
        val headerView: View? get() = view.findViewById(R.id.messageHeaderView)
        val avatarImageView: ImageView? get() = view.findViewById(R.id.messageAvatarImageView)
        val memberNameView: TextView? get() = view.findViewById(R.id.messageMemberNameView)
        val timeView: TextView? get() = view.findViewById(R.id.messageTimeView)
    }

    /**
     * What a message row reads besides its content. Two attributes are the same when they show the
     * same thing: the listeners, new at each build of the timeline, are left out of the comparison.
     */
    class Attributes(
            val avatarSize: Int,
            override val informationData: MessageInformationData,
            val avatarRenderer: AvatarRenderer,
            val messageColorProvider: MessageColorProvider,
            override val itemLongClickListener: View.OnLongClickListener? = null,
            override val itemClickListener: ((View) -> Unit)? = null,
            override val callback: TimelineEventController.Callback? = null,
            override val reactionPillCallback: TimelineEventController.ReactionPillCallback? = null,
            val avatarCallback: TimelineEventController.AvatarCallback? = null,
            val emojiTypeFace: Typeface? = null
    ) : AbsBaseMessageItem.Attributes {

        /**
         * Only avatar size and information data are compared, so attributes that differ only in
         * listeners, renderers or callbacks count as equal when models are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Attributes) return false
            return avatarSize == other.avatarSize && informationData == other.informationData
        }

        /**
         * Built from the same two fields as equals, so equal attributes hash alike.
         */
        override fun hashCode(): Int = 31 * avatarSize + informationData.hashCode()
    }
}
