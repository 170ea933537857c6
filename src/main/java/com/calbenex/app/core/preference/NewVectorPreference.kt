/*
 * Non-selectable plain preference whose title and summary size and color can be set from
 * PreferenceTextSizeStyle XML attributes or in code. The constructors read the attributes into
 * fields; each bind applies only fields holding a set value, drops the row's minimum height when a
 * divider is wanted, and passes the margin choice to LayoutMarginsHelper.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.calbenex.app.R
import im.vector.app.core.preference.VectorPreference
import im.vector.app.features.themes.ThemeUtils
import ui.layout.LayoutMarginsHelper
import ui.layout.setMinHeight

class NewVectorPreference : VectorPreference {
    var showDivider: Boolean = false

    /**
     * A size of -1f and a color of -1 mean not set, so the bind leaves the base styling for them.
     */
    var titleTextSize = -1f
    var summaryTextSize = -1f
    var titleTextColor = -1
    var summaryTextColor = -1

    constructor(context: Context) : super(context) {
        isSelectable = false
        applyStyleAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSelectable = false
        applyStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isSelectable = false
        applyStyleAttributes(context, attrs)
    }

    override fun onBindViewHolder(viewHolder: PreferenceViewHolder) {
        super.onBindViewHolder(viewHolder)
        val tv = viewHolder.findViewById(android.R.id.title) as? TextView
        val sm = viewHolder.findViewById(android.R.id.summary) as? TextView
        // Sizes are pixels from getDimension: a 14sp attribute at a scale of 3 is stored as 42f
        // and applied as 42px.
        if (titleTextSize > 0.0f && tv != null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        if (titleTextColor != -1 && tv != null) {
            tv.setTextColor(titleTextColor)
        }
        if (summaryTextSize > 0.0f && sm != null) {
            sm.setTextSize(TypedValue.COMPLEX_UNIT_PX, summaryTextSize)
        }
        if (summaryTextColor != -1 && sm != null) {
            sm.setTextColor(summaryTextColor)
        }

        // The same flag also selects the margin rule passed to applyConditionalMargins below.
        if (showDivider) {
            val viewRoot = viewHolder.itemView
            viewRoot.setMinHeight(0)
        }
        LayoutMarginsHelper.applyConditionalMargins(tv?.parent as? ViewGroup, sm, isIconSpaceReserved, showDivider, icon)
    }

    fun applyStyleAttributes(context: Context, attrs: AttributeSet? = null) {
        // Without attributes, as in the context-only constructor, every field keeps its default
        // and nothing is overridden.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, com.calbenex.app.R.styleable.PreferenceTextSizeStyle,
                0, 0
            )
            showDivider = a.getBoolean(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_showDivider, false)
            if (a.hasValue(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_titleTextSize)) {
                titleTextSize = a.getDimension(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_titleTextSize,
                    context.resources.getDimension(com.calbenex.app.R.dimen.font_size_regular))
            }
            // Absent color attributes fall back to the vctr_content_primary theme color, so
            // whenever attributes are given both colors get a value and are applied at bind.
            titleTextColor = a.getColor(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_titleTextColor,
                ThemeUtils.getColor(context, R.attr.vctr_content_primary))
            if (a.hasValue(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_summaryTextSize)) {
                summaryTextSize = a.getDimension(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_summaryTextSize,
                    context.resources.getDimension(com.calbenex.app.R.dimen.font_size_small))
            }
            summaryTextColor = a.getColor(com.calbenex.app.R.styleable.PreferenceTextSizeStyle_summaryTextColor,
                ThemeUtils.getColor(context, R.attr.vctr_content_primary))
            // Recycled only after every read, since a recycled TypedArray must not be used again.
            a.recycle()
        }
    }
}
