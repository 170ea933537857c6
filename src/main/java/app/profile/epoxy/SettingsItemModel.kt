/*
 * Binds one settings or profile row: a title, an optional subtitle, a leading icon, a trailing
 * accessory or avatar and an edit indicator, then pads and backgrounds the row according to its
 * ItemBgStyle. Fields are assigned before bind, which reads them and writes each view state in
 * both directions, so a reused row view does not keep a previous row's icon, tint, visibility or
 * foreground. Selection switches the title and icon colors to the theme's selected color. One
 * accessory view is shared between a plain icon and an avatar, and the avatar takes precedence
 * when both are set.
 */
package app.profile.epoxy

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.di.ColorRes
import app.di.DimenRes
import app.di.DrawableRes
import app.di.ResourceIds
import app.di.ResourceIds2
import app.epoxy.items.BaseEpoxyModel
import app.epoxy.items.ClickUtils
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.themes.ThemeUtils
import resources.DimenUtils
import viewext.ViewTintHelper
import org.gallarel.android.sdk.api.util.MatrixItem
import views.TextViewUtils

/**
 * Subclasses provide the concrete model; the layout is fixed to ResourceIds2.settingsItem.
 */
abstract class SettingsItemModel: BaseEpoxyModel<SettingsItemModel.Holder>(ResourceIds2.settingsItem) {

    /**
     * Must be assigned before bind, since reading an unset lateinit property throws.
     */
    lateinit var title: String

    var subtitle: String? = null

    var iconRes: Int = 0

    /**
     * From Java the getter is isTintIcon and the setter is setTintIcon2; when false, bind clears
     * any tint on the icon.
     */
    @get:JvmName("isTintIcon")
    @set:JvmName("setTintIcon2")
    var tintIcon: Boolean = true

    /**
     * Defaults to a shared edit icon; set it to 0 to hide the edit indicator whatever
     * editableVisible says.
     */
    var editableIconRes: Int = DrawableRes.editableIcon

    /**
     * 0 means no accessory icon.
     */
    var accessoryIconRes: Int = 0

    /**
     * When non-null, it is drawn into the accessory view and that view is shown even if
     * accessoryIconRes is 0.
     */
    var avatarMatrixItem: MatrixItem? = null

    var avatarRenderer: AvatarRenderer? = null

    @get:JvmName("isEditableVisible")
    var editableVisible: Boolean = true

    /**
     * Switches the title, the icon and the edit indicator to the selected content color.
     */
    @get:JvmName("isSelected")
    var selected: Boolean = false

    var listener: ((View) -> Unit)? = null

    /**
     * null gets the default padding and a selectable-item background.
     */
    var bgStyle: ItemBgStyle? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With no listener the view is then explicitly marked not clickable, so a reused row that
        // was clickable does not stay so.
        ClickUtils.setClickListener(holder.view, listener)
        if (listener == null) {
            holder.view.isClickable = false
        }

        holder.title.text = title
        // The title uses primary and the icons secondary content color, unless the row is
        // selected, when both use the selected color.
        val titleColor = if (selected) {
            ThemeUtils.getColor(holder.view.context, ColorRes.selectedContent)
        } else {
            ThemeUtils.getColor(holder.view.context, ColorRes.primaryContent)
        }
        val iconColor = if (selected) {
            ThemeUtils.getColor(holder.view.context, ColorRes.selectedContent)
        } else {
            ThemeUtils.getColor(holder.view.context, ColorRes.secondaryContent)
        }

        holder.title.setTextColor(titleColor)
        TextViewUtils.setTextOrHide(holder.subtitle, subtitle)
        // An iconRes of 0 hides the icon instead of loading a resource.
        if (iconRes != 0) {
            holder.icon.setImageResource(iconRes)
            if (tintIcon) {
                androidx.core.widget.ImageViewCompat.setImageTintList(
                    holder.icon,
                    ColorStateList.valueOf(iconColor)
                )
            } else {
                // Clearing the tint matters because a reused view may still carry the tint from an
                // earlier bind.
                androidx.core.widget.ImageViewCompat.setImageTintList(holder.icon, null)
            }
            holder.icon.setVisibility(View.VISIBLE)
        } else {
            holder.icon.setVisibility(View.GONE)
        }

        if (accessoryIconRes != 0) {
            holder.secondaryAccessory.setImageResource(accessoryIconRes)
            holder.secondaryAccessory.setVisibility(View.VISIBLE)
        } else {
            holder.secondaryAccessory.setVisibility(View.GONE)
        }

        // This block runs after the accessory-icon block on the same view, so when an avatar is
        // set, the visibility set here is the one that stays.
        if (avatarMatrixItem != null) {
            // The !! is needed because a mutable property cannot be smart-cast after its null
            // check; with no renderer nothing is drawn here, yet the view is still made visible.
            avatarRenderer?.render(avatarMatrixItem!!, holder.secondaryAccessory)
            holder.secondaryAccessory.setVisibility(View.VISIBLE)
        } else if (accessoryIconRes == 0) {
            holder.secondaryAccessory.setVisibility(View.GONE)
        }

        // The edit indicator shows only when it has a drawable and editableVisible is true; it
        // resolves to the same color as the leading icon in both states.
        if (editableIconRes != 0 && editableVisible) {
            val iconColor2 = if (selected) {
                iconColor
            } else {
                ThemeUtils.getColor(holder.view.context, ColorRes.secondaryContent)
            }
            holder.editable.setImageResource(editableIconRes)
            androidx.core.widget.ImageViewCompat.setImageTintList(
                    holder.editable,
                    ColorStateList.valueOf(iconColor2)
            )
            holder.editable.setVisibility(View.VISIBLE)
        } else {
            holder.editable.setVisibility(View.GONE)
        }

        // The small vertical padding goes on inner edges (the bottom of TOP, the top of BOTTOM,
        // both edges of MID), and the full itemPadding on outer ones.
        val paddingDef = DimenUtils.dimenPixelSize(holder.view, DimenRes.itemPadding)
        val paddingHor = DimenUtils.dimenPixelSize(holder.view, DimenRes.itemPaddingHorizontal)
        val paddingHor2 = DimenUtils.dimenPixelSize(holder.view, DimenRes.itemPaddingHorizontalSmall)
        val paddingVer2 = DimenUtils.dimenPixelSize(holder.view, DimenRes.itemPaddingVerticalSmall)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Clears any ripple foreground left by an earlier NONE bind before a style is applied;
            // View.setForeground needs API 23.
            holder.view.setForeground(null)
        }
        // Each branch sets the padding as a side effect and yields the background drawable.
        // Example: TOP pads the top with itemPadding and the bottom with the small vertical size,
        // BOTTOM does the reverse, and MID uses the small size on both.
        val backgroundDrawable = when (bgStyle) {
            ItemBgStyle.NORMAL -> {
                holder.view.setPaddingRelative(paddingHor, paddingDef, paddingHor, paddingDef)
                ViewTintHelper.drawable(holder.view, DrawableRes.itemBgNormal)
            }
            ItemBgStyle.TOP -> {
                holder.view.setPaddingRelative(paddingHor, paddingDef, paddingHor, paddingVer2)
                ViewTintHelper.drawable(holder.view, DrawableRes.itemBgTop)
            }
            ItemBgStyle.MID -> {
                // Only MID and NONE set a minimum height here.
                holder.view.minimumHeight = holder.view.resources.getDimensionPixelSize(DimenRes.itemMinHeight)
                holder.view.setPaddingRelative(paddingHor, paddingVer2, paddingHor, paddingVer2)
                ViewTintHelper.drawable(holder.view, DrawableRes.itemBgMid)
            }
            ItemBgStyle.BOTTOM -> {
                holder.view.setPaddingRelative(paddingHor, paddingVer2, paddingHor, paddingDef)
                ViewTintHelper.drawable(holder.view, DrawableRes.itemBgBottom)
            }
            ItemBgStyle.NONE -> {
                holder.view.minimumHeight = holder.view.resources.getDimensionPixelSize(DimenRes.itemMinHeight)
                holder.view.setPaddingRelative(paddingHor2, paddingVer2, paddingHor2, paddingVer2)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // The ripple goes in the foreground because the background in this style is
                    // the plain theme background color.
                    holder.view.setForeground(
                        ViewTintHelper.themeAttrDrawable(
                            holder.view,
                            android.R.attr.selectableItemBackground
                        )
                    )//for ripple
                }
                ViewTintHelper.themeAttrDrawable(
                    holder.view,
                    android.R.attr.colorBackground
                )
            }
            else -> {
                // Reached for null and for any other style value.
                holder.view.setPaddingRelative(paddingHor, paddingDef, paddingHor, paddingDef)
                ViewTintHelper.themeAttrDrawable(holder.view, android.R.attr.selectableItemBackground)
            }
        }
        // If no drawable is resolved, the view's existing background is kept.
        if (backgroundDrawable != null) {
            holder.view.background = backgroundDrawable
        }
    }

    /**
     * Each view is looked up by its id in the row layout through the holder's bind delegate.
     */
    class Holder: VectorEpoxyHolder() {
        val icon by bind<ImageView>(ResourceIds.itemIcon)
        val title by bind<TextView>(ResourceIds.itemTitle)
        val subtitle by bind<TextView>(ResourceIds.itemSubtitle)
        val editable by bind<ImageView>(ResourceIds.itemEditable)
        val secondaryAccessory by bind<ImageView>(ResourceIds.itemSecondaryAccessory)
    }
}
