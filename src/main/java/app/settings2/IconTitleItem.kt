/*
 * Builds one settings-list row for Epoxy: a title, an optional subtitle and icon, a trailing
 * accessory icon or avatar, and an edit icon. bind writes every view's content, tint and
 * visibility from the attributes, and sets the visibility in both branches so a recycled holder
 * never shows state from a previous row. isSelected swaps the title and icon colours to the
 * selected colour, and a null listener turns clicking off.
 */
package app.settings2

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.di.ColorRes
import app.di.DrawableRes
import app.di.ResourceIds
import app.di.ResourceIds2
import app.epoxy.items.BaseEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.themes.ThemeUtils
import views.setOptionalText

@EpoxyModelClass
abstract class IconTitleItem : BaseEpoxyModel<IconTitleItem.Holder>(ResourceIds2.iconTitleItem) {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var subtitle: String? = null
    /**
     * 0 means no icon, and the icon view is hidden.
     */
    @EpoxyAttribute var iconRes: Int = 0
    @EpoxyAttribute var isIconTinted: Boolean = true
    /**
     * Shown only when non-zero and isEditable is true.
     */
    @EpoxyAttribute var editIconRes: Int = DrawableRes.editIcon
    @EpoxyAttribute var accessoryRes: Int = 0
    /**
     * When set, replaces the accessory icon in the same view.
     */
    @EpoxyAttribute var avatarData: org.gallarel.android.sdk.api.util.MatrixItem? = null
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var isEditable: Boolean = true
    @EpoxyAttribute var isSelected = false
    @EpoxyAttribute var listener: ((View) -> Unit)? = null

    override fun bind(holder: IconTitleItem.Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        // Explicitly turns clicking off, since a recycled view may still be clickable from an
        // earlier bind.
        if (listener == null) {
            holder.view.isClickable = false
        }
        holder.title.text = this.title
        // When selected, the title and the icon tint share the selected colour; otherwise the
        // title uses the title colour and the icons use the icon colour.
        val mainColor = if (isSelected)
            ThemeUtils.getColor(holder.view.context, ColorRes.selectedColor)
        else
            ThemeUtils.getColor(holder.view.context, ColorRes.titleColor)
        val subColor = if (isSelected)
            ThemeUtils.getColor(holder.view.context, ColorRes.selectedColor)
        else
            ThemeUtils.getColor(holder.view.context, ColorRes.iconColor)
        holder.title.setTextColor(mainColor)
        holder.subtitle.setOptionalText(subtitle)
        if (iconRes != 0) {
            holder.icon.setImageResource(iconRes)
            if (isIconTinted) {
                androidx.core.widget.ImageViewCompat.setImageTintList(holder.icon, ColorStateList.valueOf(subColor))
            } else {
                // Clears any tint, so an untinted icon does not inherit the tint from a recycled
                // view.
                androidx.core.widget.ImageViewCompat.setImageTintList(holder.icon, null)
            }
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.GONE
        }
        if (accessoryRes != 0) {
            holder.secondaryAccessory.setImageResource(accessoryRes)
            holder.secondaryAccessory.visibility = View.VISIBLE
        } else {
            holder.secondaryAccessory.visibility = View.GONE
        }
        // secondaryAccessory is shared with accessoryRes. This block runs after it, so an avatar
        // takes precedence over the accessory icon.
        val avatar = avatarData
        if (avatar != null) {
            avatarRenderer?.render(avatar, holder.secondaryAccessory)
            holder.secondaryAccessory.visibility = View.VISIBLE
        } else if (accessoryRes == 0) {
            holder.secondaryAccessory.visibility = View.GONE
        }
        if (editIconRes != 0 && isEditable) {
            val editColor = if (isSelected)
                subColor
            else
                ThemeUtils.getColor(holder.view.context, ColorRes.iconColor)
            holder.editable.setImageResource(editIconRes)
            // The edit icon is always tinted, unlike the main icon, which honours isIconTinted.
            androidx.core.widget.ImageViewCompat.setImageTintList(holder.editable, ColorStateList.valueOf(editColor))
            holder.editable.visibility = View.VISIBLE
        } else {
            holder.editable.visibility = View.GONE
        }
    }

    /**
     * Looks up each view of the row layout by its resource id.
     */
    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(ResourceIds.icon)
        val title by bind<TextView>(ResourceIds.title)
        val subtitle by bind<TextView>(ResourceIds.subtitle)
        val editable by bind<ImageView>(ResourceIds.editable)
        val secondaryAccessory by bind<ImageView>(ResourceIds.secondaryAccessory)
    }
}
