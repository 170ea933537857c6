/*
 * A preference row that centers its title and summary and restyles their color and size from XML.
 * The constructors read the styled attributes once. Each bind looks up the title and summary
 * views, applies size and color, then centers them through applyLayoutParams. notifyChanged
 * reapplies the centering to the views cached at the last bind, so a refresh of the row keeps the
 * centered arrangement.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import app.di.ColorRes
import app.di.DimenRes
import app.di.StyleableRes
import im.vector.app.features.themes.ThemeUtils

class VectorMiddleBgPreference : VectorBgPreference {

    /**
     * -1 and -1f mean unset, and bind skips any style still holding them.
     */
    private var titleTextColor: Int = -1
    private var titleTextSize: Float = -1f
    private var summaryTextColor: Int = -1
    private var summaryTextSize: Float = -1f

    private var titleView: TextView? = null
    private var summaryView: TextView? = null

    /**
     * With no AttributeSet, every style field stays -1. Bind then falls back only for the title
     * size.
     */
    constructor(context: Context) : super(context) {
        loadStyledAttributes(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        loadStyledAttributes(context, attr)
    }

    constructor(context: Context, attr: AttributeSet?, theme: Int) : super(
        context, attr, theme
    ) {
        loadStyledAttributes(context, attr)
    }

    /**
     * Before any bind, both cached views are null and the centering call does nothing.
     */
    override fun notifyChanged() {
        super.notifyChanged()
        // Re-apply the centered layout of title and summary
        applyLayoutParams(titleView, summaryView)
    }

    /**
     * When attributes exist, title color, title size and summary color are always filled, taking
     * the theme color or default dimension if missing. Only the summary size is read under
     * hasValue and otherwise keeps -1f.
     */
    private fun loadStyledAttributes(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                StyleableRes.PreferenceMiddleStyle, 0, 0
            )

            titleTextColor = a.getColor(
                StyleableRes.middleTitleTextColor,
                ThemeUtils.getColor(context, ColorRes.defaultColor)
            )
            titleTextSize = a.getDimension(
                StyleableRes.middleTitleTextSize,
                this.context.resources.getDimension(DimenRes.defaultTitleSize)
            )

            summaryTextColor = a.getColor(
                StyleableRes.summaryTextColor,
                ThemeUtils.getColor(context, ColorRes.defaultColor)
            )
            if (a.hasValue(StyleableRes.summaryTextSize)) {
                summaryTextSize = a.getDimension(
                    StyleableRes.summaryTextSize,
                    this.context.resources.getDimension(DimenRes.defaultTextSize)
                )
            }

            a.recycle()
        }
    }

    /**
     * The title keeps full width with centered gravity, so its text centers inside the row. The
     * summary shrinks to its content, drops its start and left alignment, and is centered in the
     * parent. Each block runs only when the view's params are RelativeLayout params; otherwise
     * only the title's gravity changes. Null views make this a no-op.
     */
    private fun applyLayoutParams(buttonView: TextView?, summaryView: TextView?) {
        (buttonView?.layoutParams as? RelativeLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning layoutParams back is what makes the view request a new layout with the
            // changed rules.
            buttonView?.layoutParams = layoutParams
        }
        buttonView?.gravity = Gravity.CENTER

        (summaryView?.layoutParams as? RelativeLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.removeRule(RelativeLayout.ALIGN_START)
            layoutParams.removeRule(RelativeLayout.ALIGN_LEFT)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            summaryView?.layoutParams = layoutParams
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Cached so notifyChanged can re-apply the layout outside a bind.
        titleView = holder.findViewById(android.R.id.title) as? TextView?
        summaryView = holder.findViewById(android.R.id.summary) as? TextView?

        if (titleTextSize > 0) {
            // Example: built from code with no attributes, titleTextSize stays -1f, so the else
            // branch sets the default title size. Either way the title ends up with an explicit
            // pixel size.
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        } else {
            titleView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(DimenRes.defaultTitleSize)
            )
        }
        if (titleTextColor != -1) {
            titleView?.setTextColor(titleTextColor)
        }

        // Set only when summaryTextSize came from XML; otherwise the summary keeps the size its
        // layout gives it.
        if (summaryTextSize > 0) {
            summaryView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, summaryTextSize)
        }
        if (summaryTextColor != -1) {
            summaryView?.setTextColor(summaryTextColor)
        }
        // Centering runs after size and color so it acts on the fully styled views.
        applyLayoutParams(titleView, summaryView)
    }
}
