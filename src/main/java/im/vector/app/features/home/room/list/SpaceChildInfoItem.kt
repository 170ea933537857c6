/*
 * Shows one child of a space as a row: the avatar and best name from matrixItem, the topic, the
 * member count, a suggested tag, a join button, a progress view and an inline error. Every
 * attribute is applied again on each bind, so a recycled row does not keep the look of the room it
 * showed before. Visibility follows the values: empty or zero values hide their view, and loading
 * swaps the join button for the progress view.
 */
package im.vector.app.features.home.room.list

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A room (or a space) of a space that the user is not in: its name, topic, member count and a button to join or preview it. */
abstract class SpaceChildInfoItem : VectorEpoxyModel<SpaceChildInfoItem.Holder>(R.layout.item_explore_space_child) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var topic: String? = null
    @EpoxyAttribute var memberCount: Int = 0
    @EpoxyAttribute var loading: Boolean = false
    @EpoxyAttribute var suggested: Boolean = false
    @EpoxyAttribute var buttonLabel: String? = null
    @EpoxyAttribute var errorLabel: String? = null
    @EpoxyAttribute var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute var itemClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var buttonClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.rootView.onClick(itemClickListener)
        // The long press always gives haptic feedback. With no long-click listener it returns
        // false, so the press is not consumed.
        holder.rootView.setOnLongClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            itemLongClickListener?.onLongClick(it) ?: false
        }
        holder.titleView.text = matrixItem.getBestName()
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        holder.descriptionText.text = topic
        // A topic that is null, empty or only spaces hides the description.
        holder.descriptionText.isVisible = !topic.isNullOrBlank()
        holder.memberCountText.text = memberCount.toString()
        // A count of zero or below hides the count; for example, 0 hides it and 12 shows "12".
        holder.memberCountText.isVisible = memberCount > 0
        holder.suggestedTag.isVisible = suggested
        holder.joinButton.text = buttonLabel
        // The button shows only when nothing is loading and there is a label. While loading is
        // true, the progress view is shown instead.
        holder.joinButton.isVisible = !loading && !buttonLabel.isNullOrEmpty()
        holder.joinButton.onClick(buttonClickListener)
        holder.progress.isVisible = loading
        holder.errorTextView.text = errorLabel
        holder.errorTextView.isVisible = !errorLabel.isNullOrEmpty()
    }

    /**
     * Removes the row's click handlers and clears the avatar before the holder is reused for
     * another item.
     */
    override fun unbind(holder: Holder) {
        holder.rootView.setOnClickListener(null)
        holder.rootView.setOnLongClickListener(null)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomNameView)
        val avatarImageView by bind<ImageView>(R.id.roomAvatarImageView)
        val descriptionText by bind<TextView>(R.id.roomDescription)
        val memberCountText by bind<TextView>(R.id.spaceChildMemberCountText)
        val suggestedTag by bind<View>(R.id.suggestedTag)
        val joinButton by bind<Button>(R.id.joinSuggestedRoomButton)
        val progress by bind<View>(R.id.spaceChildProgress)
        val errorTextView by bind<TextView>(R.id.inlineErrorText)
        val rootView by bind<View>(R.id.itemRoomLayout)
    }
}
