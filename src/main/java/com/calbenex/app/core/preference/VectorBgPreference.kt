/*
 * Base preference row, open for subclassing, that is not selectable yet still reacts to taps and
 * long presses by wiring its own listeners to the whole item view on each bind. Binding first
 * restyles title and summary, optionally tints the icon and sets the default background, logging
 * any failure, then runs the base binding, reattaches the listeners and applies margins. Taps go
 * to the standard onPreferenceClickListener and long presses to longClickListener.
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
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calbenex.app.R
import im.vector.app.features.themes.ThemeUtils
import logging.AppLog
import ui.layout.LayoutMarginsHelper
import ui.layout.applyDefaultBackground

open class VectorBgPreference : Preference {

    /**
     * Typeface style for title and summary, 0 being normal; read at each bind.
     */
    var textStyle: Int = 0
    var tintIcon: Boolean = false

    /**
     * Receives long presses on the row; its return value decides whether the press is consumed.
     */
    var longClickListener: OnPreferenceLongClickListener? = null

    interface OnPreferenceLongClickListener {
        fun onLongClick(preference: Preference): Boolean
    }

    constructor(context: Context) : super(context) {
        isSelectable = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isSelectable = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isSelectable = false
    }

    // The whole row handles clicks itself, since the preference is not selectable
    fun attachClickListeners(view: View) {
        view.setOnLongClickListener(::onLongClick)
        view.setOnClickListener(::onClick)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val viewRoot = holder.itemView

        val tv = holder.findViewById(android.R.id.title) as? TextView
        val sm = holder.findViewById(android.R.id.summary) as? TextView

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
        // Attached on every bind because item views are recycled, and after the base binding, which
        // sets the preference's own listener and leaves a non-selectable row unclickable.
        attachClickListeners(viewRoot)

        LayoutMarginsHelper.applyMargins(tv?.parent as? ViewGroup, sm, isIconSpaceReserved, icon)
    }

    private fun onLongClick(view: View): Boolean {
        // Without a listener this returns false, so the long press is not consumed and the view
        // treats it as unhandled.
        return longClickListener?.onLongClick(this) ?: false
    }

    private fun onClick(view: View) {
        // The listener's boolean result is ignored; with no listener set the tap does nothing.
        onPreferenceClickListener?.onPreferenceClick(this)
    }
}
