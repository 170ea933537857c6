/*
 * Renders one row of a radio-style choice list through Epoxy: a title, a radio image with a
 * matching content description, and a click listener on the whole row. On every bind, padding,
 * minimum height, foreground and background are rebuilt from bgStyle. Rows marked TOP, MID and
 * BOTTOM join into one visual group, NONE gives a flat row with a ripple foreground, and a null
 * style falls back to standard padding with a selectable background.
 */
package app.radiobutton

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.epoxy.items.BaseEpoxyModel
import app.epoxy.items.ClickUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle
import im.vector.app.core.epoxy.VectorEpoxyHolder
import res.DimenResources
import res.DrawableResources
import app.di.ResourceIds
import app.di.ResourceIds2
import app.di.StringResources
import viewext.ViewDimensions
import viewext.ViewTintHelper

@EpoxyModelClass
abstract class RadioListItemModel : BaseEpoxyModel<RadioListItemModel.RadioListItemHolder>(
    ResourceIds2.radioListItem
) {
    @EpoxyAttribute var title: String? = null
    /**
     * When set, this string resource wins over title in bind.
     */
    @EpoxyAttribute @StringRes var titleRes: Int? = null
    @EpoxyAttribute var selected: Boolean = false
    /**
     * Must be assigned before bind, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute lateinit var listener: (View) -> Unit
    @EpoxyAttribute var bgStyle: ItemBgStyle? = null

    override fun bind(holder: RadioListItemHolder) {
        super.bind(holder)
        ClickUtils.onClick(holder.view, listener)
        titleRes?.let {
            holder.titleText.setText(it)
        } ?: run {
            holder.titleText.setText(title)
        }
        // The drawable and the content description switch together, so screen readers announce the
        // same state the image shows.
        if (selected) {
            holder.radioImage.setImageDrawable(
                ContextCompat.getDrawable(holder.view.context, DrawableResources.radioSelected)
            )
            holder.radioImage.contentDescription = holder.view.context.getString(
                StringResources.selectedDescription
            )
        } else {
            holder.radioImage.setImageDrawable(
                ContextCompat.getDrawable(holder.view.context, DrawableResources.radioUnselected)
            )
            holder.radioImage.contentDescription = holder.view.context.getString(
                StringResources.unselectedDescription
            )
        }

        val horizontalSpacing = ViewDimensions.pixelSize(holder.view, DimenResources.horizontalSpacing)
        val horizontalSpacing2 = ViewDimensions.pixelSize(holder.view, DimenResources.noneStyleHorizontalSpacing)
        val verticalSpacing = ViewDimensions.pixelSize(holder.view, DimenResources.verticalSpacing)
        // Minimum height and foreground are reset first because Epoxy reuses views: MID and NONE
        // raise the height and NONE sets a foreground, so without this reset a recycled row would
        // keep them.
        holder.view.minimumHeight = 0
        // View.foreground exists only from API 23, hence this version check and the one in the
        // NONE case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.view.foreground = null
        }
        // Vertical padding marks group edges: NORMAL pads top and bottom, TOP only the top, MID
        // neither, BOTTOM only the bottom, so the run TOP, MID, MID, BOTTOM keeps spacing only at
        // its outer edges.
        val backgroundDrawable = when (bgStyle) {
            ItemBgStyle.NORMAL -> {
                holder.view.setPaddingRelative(
                    horizontalSpacing, verticalSpacing,
                    horizontalSpacing, verticalSpacing
                )
                ViewTintHelper.drawable(holder.view, DrawableResources.itemBgNormal)
            }
            ItemBgStyle.TOP -> {
                holder.view.setPaddingRelative(
                    horizontalSpacing, verticalSpacing,
                    horizontalSpacing, 0
                )
                ViewTintHelper.drawable(holder.view, DrawableResources.itemBgTop)
            }
            // With no vertical padding, this minimum height keeps a middle row from shrinking to
            // its content.
            ItemBgStyle.MID -> {
                holder.view.minimumHeight = holder.view.resources.getDimensionPixelSize(DimenResources.itemMinHeight)
                holder.view.setPaddingRelative(
                    horizontalSpacing, 0,
                    horizontalSpacing, 0
                )
                ViewTintHelper.drawable(holder.view, DrawableResources.itemBgMid)
            }
            ItemBgStyle.BOTTOM -> {
                holder.view.setPaddingRelative(
                    horizontalSpacing, 0,
                    horizontalSpacing, verticalSpacing
                )
                ViewTintHelper.drawable(holder.view, DrawableResources.itemBgBottom)
            }
            // NONE uses its own horizontal spacing and a transparent background, and shows the
            // ripple as a foreground instead of as the background.
            ItemBgStyle.NONE -> {
                holder.view.minimumHeight = holder.view.resources.getDimensionPixelSize(DimenResources.itemMinHeight)
                holder.view.setPaddingRelative(
                    horizontalSpacing2, 0,
                    horizontalSpacing2, 0
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.view.foreground = ViewTintHelper.attrDrawable(
                        holder.view, android.R.attr.selectableItemBackground
                    )
                }
                ColorDrawable(Color.TRANSPARENT)
            }
            else -> {
                holder.view.setPaddingRelative(
                    horizontalSpacing, verticalSpacing,
                    horizontalSpacing, verticalSpacing
                )
                ViewTintHelper.attrDrawable(holder.view, android.R.attr.selectableItemBackground)
            }
        }
        // If the helper returns null, the view keeps whatever background it already had.
        if (backgroundDrawable != null) {
            holder.view.background = backgroundDrawable
        }
    }

    /**
     * Holds the title and radio image views that bind fills in.
     */
    class RadioListItemHolder : VectorEpoxyHolder() {
        val titleText by bind<TextView>(ResourceIds.titleText)
        val radioImage by bind<ImageView>(ResourceIds.radioImage)
    }
}
