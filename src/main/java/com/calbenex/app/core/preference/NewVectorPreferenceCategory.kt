/*
 * Category header that is never selectable and, on each bind, restyles its title as bold, in the
 * vctr_content_primary theme color and the regular font size, then resets the margins of the
 * title's parent.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder
import com.calbenex.app.R
import im.vector.app.features.themes.ThemeUtils
import ui.layout.LayoutMarginsHelper

class NewVectorPreferenceCategory : PreferenceCategory {
    constructor(context: Context) : super(context) {
        isSelectable = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSelectable = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isSelectable = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val tv = holder.findViewById(android.R.id.title) as? TextView
        if (tv != null) {
            tv.setTypeface(null, Typeface.BOLD)
            tv.setTextColor(ThemeUtils.getColor(context, R.attr.vctr_content_primary))
            // getDimension returns pixels, so the PX unit keeps the size from being scaled a
            // second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.calbenex.app.R.dimen.font_size_regular))
            // Skipped along with the styling when the title view is absent, so margins are only
            // reset for rows that have a title.
            LayoutMarginsHelper.resetMargins(tv.parent as? ViewGroup, isIconSpaceReserved, icon)
        }
    }
}
