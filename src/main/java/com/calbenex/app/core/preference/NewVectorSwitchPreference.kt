/*
 * Switch preference whose row is not selectable; each bind restyles title and summary, optionally
 * tints the icon and applies the default background before the base class binds the switch state.
 * After that it makes the switch clickable, applies margins to the text container and handles the
 * widget frame, so all of this runs again on every bind of a recycled row.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference
import com.calbenex.app.R
import im.vector.app.features.themes.ThemeUtils
import logging.AppLog
import ui.layout.LayoutMarginsHelper
import ui.layout.setEndMargin
import ui.layout.applyDefaultBackground

class NewVectorSwitchPreference : SwitchPreference {

    /**
     * Typeface style constant for title and summary, 0 being the normal style.
     */
    var textStyle: Int = 0
    /**
     * Read at each bind: true tints the icon with the vctr_notice_secondary theme color.
     */
    var tintIcon: Boolean = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        isSelectable = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isSelectable = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSelectable = false
    }

    constructor(context: Context) : super(context) {
        isSelectable = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val viewRoot = holder.itemView
        val tv = holder.findViewById(android.R.id.title) as? TextView
        val sm = holder.findViewById(android.R.id.summary) as? TextView

        // A styling failure is logged and does not stop the base binding, so the switch still
        // shows its checked state.
        try {
            if (tv != null) {
                tv.isSingleLine = false
                tv.setTypeface(null, textStyle)
                // getDimension returns pixels, so the PX unit keeps the size from being scaled
                // twice.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.calbenex.app.R.dimen.font_size_regular))
            }
            sm?.setTypeface(null, textStyle)
            sm?.setTextColor(ThemeUtils.getColor(context, R.attr.vctr_content_primary))
            if (tintIcon) {
                val iconPref = holder.findViewById(android.R.id.icon) as? ImageView
                if (iconPref != null) {
                    ImageViewCompat.setImageTintList(
                        iconPref,
                        ColorStateList.valueOf(ThemeUtils.getColor(context, R.attr.vctr_notice_secondary))
                    )
                }
            }
            viewRoot.applyDefaultBackground()
        } catch (e: Exception) {
            AppLog.e(e, "onBindView")
        }

        super.onBindViewHolder(holder)
        // The row is not selectable: the switch itself takes the tap
        holder.findViewById(android.R.id.switch_widget)?.isClickable = true
        LayoutMarginsHelper.applyMargins(tv?.parent as? ViewGroup, sm, isIconSpaceReserved, icon)
        // Runs after the base binding, on the frame that holds the switch.
        setEndMargin(holder.findViewById(android.R.id.widget_frame))
    }
}
