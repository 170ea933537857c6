/*
 * Binds a known user row: the name or, failing that, the id, the id below the name, and the avatar
 * drawn by [avatarRenderer]. The right side shows a check box, an icon or nothing, chosen by
 * [userItemRight] and gated by [rightShow]. The check box listener is removed before its state is
 * set, so a bind never reports a change to [checkedChangeListener]. `unbind` removes the listener
 * again and clears the avatar before the row is reused.
 */
package app.userdirectory

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import com.calbenex.app.features.userdirectory.UserItemRight
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A known user in a list of people: avatar, name and id, and at the right what [userItemRight]
 * asks for: a plus (add), a check mark (added), a check box, a custom icon, or nothing.
 */
abstract class UserKnownUserItemBase : VectorEpoxyModel<UserKnownUserItemBase.Holder>(R.layout.item_known_user_right) {

    /**
     * Both lateinit attributes must be set before bind, or it throws.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var userItemRight: UserItemRight? = null
    /**
     * A drawable id, used only with UserItemRight.CUSTOM.
     */
    @EpoxyAttribute var rightIcon: Int? = null
    /**
     * A colour int. Null removes any tint on the right icon.
     */
    @EpoxyAttribute var rightTint: Int? = null
    /** Whether the right element shows for this user; shown when not set. */
    @EpoxyAttribute var rightShow: ((MatrixItem) -> Boolean)? = null
    @EpoxyAttribute var rightClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var checkedChangeListener: ((Boolean) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        val name = matrixItem.shownDisplayName()
        holder.nameView.text = if (name.isNullOrEmpty()) matrixItem.id else name
        holder.userIdView.text = matrixItem.id
        holder.userIdView.isVisible = !name.isNullOrEmpty()
        avatarRenderer.render(matrixItem, holder.avatarImageView)
        // With no [rightShow], the right element is shown by default.
        val showRight = rightShow?.invoke(matrixItem) ?: true
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isVisible = showRight && userItemRight == UserItemRight.CHECK
        holder.checkBox.isChecked = selected
        holder.checkBox.setOnCheckedChangeListener { _, isChecked -> checkedChangeListener?.invoke(isChecked) }
        // ICON_PLUS and ICON_CHECK map to fixed drawables. CUSTOM takes [rightIcon], which may be
        // null. CHECK, NONE-like values and a null userItemRight give null, which hides the image.
        val icon = when (userItemRight) {
            UserItemRight.ICON_PLUS -> R.drawable.ic_add_friend
            UserItemRight.ICON_CHECK -> R.drawable.ic_crypto_address_bound
            UserItemRight.CUSTOM -> rightIcon
            else -> null
        }
        // For example, CUSTOM with a null rightIcon hides the image even when showRight is true.
        holder.rightImageView.isVisible = showRight && icon != null
        icon?.let { holder.rightImageView.setImageResource(it) }
        holder.rightImageView.imageTintList = rightTint?.let { ColorStateList.valueOf(it) }
        holder.rightImageView.onClick(rightClickListener)
    }

    /**
     * Removing the listener before the view is recycled keeps a later isChecked change from
     * reaching this model's lambda.
     */
    override fun unbind(holder: Holder) {
        holder.checkBox.setOnCheckedChangeListener(null)
        avatarRenderer.clear(holder.avatarImageView)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.knownUserRightAvatar)
        val nameView by bind<TextView>(R.id.knownUserRightName)
        val userIdView by bind<TextView>(R.id.knownUserRightID)
        val rightImageView by bind<ImageView>(R.id.knownUserRightIcon)
        val checkBox by bind<CheckBox>(R.id.knownUserRightCheck)
    }
}
