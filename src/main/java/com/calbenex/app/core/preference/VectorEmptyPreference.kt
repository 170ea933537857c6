/*
 * Blank spacer preference: its row shows no title, summary, icon or widget and is only given a
 * height, read from the PreferenceEmptyStyle minHeight attribute. The value is read once in the
 * constructors and applied on every bind.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calbenex.app.R
import ui.layout.setHeightIfPositive

class VectorEmptyPreference : Preference {

    /**
     * Height in pixels; -1 means no attribute was given, either because the XML lacks it or the
     * context-only constructor was used.
     */
    var minHeight = -1f

    constructor(context: Context) : super(context) {
        readHeightAttribute(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readHeightAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readHeightAttribute(context, attrs)
    }

    fun readHeightAttribute(context: Context, attrs: AttributeSet? = null) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, com.calbenex.app.R.styleable.PreferenceEmptyStyle,
                0, 0
            )
            if (a.hasValue(com.calbenex.app.R.styleable.PreferenceEmptyStyle_minHeight)) {
                minHeight = a.getDimension(com.calbenex.app.R.styleable.PreferenceEmptyStyle_minHeight,
                    context.resources.getDimension(com.calbenex.app.R.dimen.item_main_margin_top))
            }
            a.recycle()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // Hides every standard part, so only the row's height remains
        val itemView = holder.itemView
        itemView.setBackgroundColor(Color.TRANSPARENT)
        holder.findViewById(android.R.id.title).visibility = View.GONE
        holder.findViewById(android.R.id.summary).visibility = View.GONE
        holder.findViewById(android.R.id.icon).visibility = View.GONE
        holder.findViewById(android.R.id.widget_frame).visibility = View.GONE

        // Converted with toInt, which truncates, so a 12.75px dimension becomes 12 and the default
        // -1 is passed as -1.
        itemView.setHeightIfPositive(minHeight.toInt())
    }
}
