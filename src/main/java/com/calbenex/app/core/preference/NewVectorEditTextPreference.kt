/*
 * Editable text preference row built from its own row and widget layouts, showing a title,
 * summary, value text and chevron arrow. Each bind restyles the title and summary, optionally
 * tints the icon, lets the base class fill the row, then shows the arrow and value views. The
 * bound container, summary and value views stay in fields so onAttached and setValueText can use
 * them between binds.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceViewHolder
import com.calbenex.app.R
import im.vector.app.features.themes.ThemeUtils
import logging.AppLog
import ui.layout.LayoutMarginsHelper
import ui.layout.applyDefaultBackground

class NewVectorEditTextPreference : EditTextPreference {
    private var container: ViewGroup? = null
    private var iconView: ImageView? = null
    private var valueView: TextView? = null
    private var summaryView: TextView? = null

    /**
     * Read at each bind: true tints the icon with the vctr_notice_secondary theme color.
     */
    var tintIcon: Boolean = false
    /**
     * Typeface style for title and summary, such as Typeface.BOLD; 0 is the normal style.
     */
    var textStyle: Int = 0

    constructor(context: Context) : super(context) {
        widgetLayoutResource = R.layout.ts_preference_widget_custom
        layoutResource = R.layout.ts_preference_custom
        // Set to true in all three constructors, so none of them can diverge.
        isSelectable = true
        setTitle(R.string.ts_preference_title)
        summary = context.getString(R.string.tap_to_set)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        widgetLayoutResource = R.layout.ts_preference_widget_custom
        layoutResource = R.layout.ts_preference_custom
        isSelectable = true
        setTitle(R.string.ts_preference_title)
        summary = context.getString(R.string.tap_to_set)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        widgetLayoutResource = R.layout.ts_preference_widget_custom
        layoutResource = R.layout.ts_preference_custom
        isSelectable = true
        setTitle(R.string.ts_preference_title)
        summary = context.getString(R.string.tap_to_set)
    }

    override fun onAttached() {
        super.onAttached()
        // Uses the views kept by the latest bind; before the first bind they are null, and null is
        // what the helper receives.
        LayoutMarginsHelper.applyMargins(container, summaryView, isIconSpaceReserved, icon)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val viewRoot = holder.itemView
        val tv = holder.findViewById(android.R.id.title) as? TextView
        summaryView = holder.findViewById(android.R.id.summary) as? TextView
        container = tv?.parent as? ViewGroup

        try {
            if (tv != null) {
                tv.isSingleLine = false
                tv.setTypeface(null, textStyle)
                // getDimension already returns pixels, so the PX unit avoids scaling twice: a 16sp
                // dimension at a scale of 2 gives 32f and is set as 32px, not 64.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.calbenex.app.R.dimen.font_size_regular))
            }
            summaryView?.setTypeface(null, textStyle)
            summaryView?.setTextColor(ThemeUtils.getColor(context, R.attr.vctr_content_primary))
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

        // Looked up again on every bind because rows are recycled; the stored value view is the
        // one setValueText writes to.
        val iv = holder.itemView.findViewById(R.id.preference_arrow) as ImageView
        iv.visibility = View.VISIBLE
        iv.setImageResource(R.drawable.chevron_right)
        iconView = iv

        val tvValue = holder.itemView.findViewById(R.id.preference_value) as TextView
        tvValue.visibility = View.VISIBLE
        valueView = tvValue

        LayoutMarginsHelper.applyMargins(container, summaryView, isIconSpaceReserved, icon)
    }

    fun setValueText(text: String?) {
        // A null text keeps the current value; text given before any bind is dropped, since
        // valueView is still null and nothing stores it.
        if (text != null) {
            valueView?.text = text
        }
    }
}
