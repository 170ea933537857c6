/*
 * Builds Epoxy list items for profile and settings screens by creating a model, filling it from
 * the arguments and adding it to the receiving controller. An action row can be followed by a
 * divider, and the row's background style decides both whether that divider appears and how far it
 * is inset. Section headers pass their optional styling straight through to the header model. Each
 * model id is a fixed prefix plus a caller value, so callers must keep those values distinct
 * within one build.
 */
package app.profile.epoxy

import android.graphics.drawable.Drawable
import android.view.View
import app.settings2.SectionHeaderModel
import com.airbnb.epoxy.EpoxyController
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle
import divider.DividerModel
import im.vector.app.features.home.AvatarRenderer
import logging.AppLog
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Adds a divider only when divider is true and the style is non-null and neither NORMAL nor
 * BOTTOM, which leaves TOP, MID, NONE or any other non-null value. A null id yields
 * "divider_null", so several such calls share one id.
 */
fun EpoxyController.addDivider(id: Any? = null,
                   divider: Boolean = true,
                   itemBgStyle: ItemBgStyle? = null,
                   startMargin: Int? = null,
                   endMargin: Int? = null) {
    if (divider) {
        if (itemBgStyle != null &&
                itemBgStyle != ItemBgStyle.NORMAL &&
                itemBgStyle != ItemBgStyle.BOTTOM) {
            val item = DividerModel()
            item.id("divider_$id")
            // Explicit margins apply only when both are given; if just one is passed, both sides
            // fall back to the style-based dp values below.
            if (startMargin != null && endMargin != null) {
                item.setStartMargin(startMargin)
                item.setEndMargin(endMargin)
            } else {
                // in top, mid style, make start and end margin to 10, default is 0
                val margin = when (itemBgStyle) {
                    // Example: MID with no explicit margins gives 10 dp on each side, while NONE
                    // falls to the else branch and gets 0.
                    ItemBgStyle.TOP, ItemBgStyle.MID -> 10
                    else -> 0
                }
                item.setStartMarginDp(margin)
                item.setEndMarginDp(margin)
            }
            add(item)
        }
    }
}

/**
 * Adds one action row and then its divider, handing the same style to both so the check in
 * addDivider matches how the row is drawn. editableRes is applied only when non-null; otherwise
 * the model keeps its own default.
 */
fun EpoxyController.addProfileAction(id: String,
                         title: String,
                         subtitle: String? = null,
                         editable: Boolean = true,
                         icon: Int = 0,
                         tintIcon: Boolean = true,
                         editableRes: Int? = null,
                         destructive: Boolean = false,
                         divider: Boolean = true,
                         action: ((View) -> Unit)? = null,
                         accessory: Int = 0,
                         accessoryMatrixItem: MatrixItem? = null,
                         avatarRenderer: AvatarRenderer? = null,
                         itemBgStyle: ItemBgStyle? = null
                         ) {
    val item = ProfileActionItemModel()
    item.iconRes(icon)
    item.setTintIcon(tintIcon)
    item.id("action_$id")
    item.subtitle(subtitle)
    item.setEditable(editable)
    // A null editableRes skips the setter entirely rather than passing null or 0 to the model.
    editableRes?.let {
        item.setEditableRes(it)
    }
    item.setDestructive(destructive)
    item.title(title)
    item.setAccessoryRes(accessory)
    item.setAccessoryMatrixItem(accessoryMatrixItem)
    item.avatarRenderer(avatarRenderer)
    item.listener(action)
    item.setItemBgStyle(itemBgStyle)
    add(item)
    // The divider id comes from id, so each action's divider id follows the action's own id.
    addDivider(id = id, divider = divider, itemBgStyle = itemBgStyle)
}

/**
 * Builds the same row as addProfileAction but sets no background style and adds no divider model.
 */
fun EpoxyController.addProfileActionNew(id: String,
                            title: String,
                            subtitle: String? = null,
                            editable: Boolean = true,
                            icon: Int = 0,
                            tintIcon: Boolean = true,
                            editableRes: Int? = null,
                            destructive: Boolean = false,
                            divider: Boolean = true,
                            action: ((View) -> Unit)? = null,
                            accessory: Int = 0,
                            accessoryMatrixItem: MatrixItem? = null,
                            avatarRenderer: AvatarRenderer? = null
                            ) {
    val item = ProfileActionItemModel()
    item.iconRes(icon)
    item.setTintIcon(tintIcon)
    item.id("action_$id")
    item.subtitle(subtitle)
    item.setEditable(editable)
    editableRes?.let {
        item.setEditableRes(it)
    }
    item.setDestructive(destructive)
    item.title(title)
    item.setAccessoryRes(accessory)
    item.setAccessoryMatrixItem(accessoryMatrixItem)
    item.avatarRenderer(avatarRenderer)
    item.listener(action)
    add(item)
    // The divider argument is only written to the log here.
    AppLog.i("buildProfileActionNew divider:$divider")
}

/**
 * Adds a section header keyed by its title, so two headers with the same title in one build share
 * an id. Every styling argument, including null, is passed through unchanged for the model to
 * interpret.
 */
fun EpoxyController.addSectionHeader(title: String,
                         textColor: Int? = null,
                         textSize: Int? = null,
                         bold: Boolean? = null,
                         background: Drawable? = null,
                         backgroundColor: Int? = null,
                         backgroundRes: Int? = null,
                         paddingBottom: Int? = null) {
    val item = SectionHeaderModel()
    item.id("section_${title}")
    item.title(title)
    item.setTextColor(textColor)
    item.setTextSize(textSize)
    item.setBold(bold)
    item.setBackground(background)
    item.backgroundColor(backgroundColor)
    item.setBackgroundRes(backgroundRes)
    item.setPaddingBottom(paddingBottom)
    add(item)
}
