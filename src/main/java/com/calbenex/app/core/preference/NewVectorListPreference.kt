/*
 * List preference whose row layout carries an optional arrow, and a tap on that arrow reports the
 * preference to itemSelectListener rather than going through the normal row click of
 * ListPreference.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calbenex.app.R

class NewVectorListPreference : ListPreference {
    private var clickTarget: View? = null

    /**
     * Read only during a bind: true shows the arrow, false removes it from the layout with GONE.
     */
    var showArrow: Boolean = false
    var itemSelectListener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onSelected(preference: Preference)
    }

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.ts_preference_widget_arrow
        isSelectable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.ts_preference_widget_arrow
        isSelectable = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.ts_preference_widget_arrow
        isSelectable = true
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val viewRoot = holder.itemView
        clickTarget = viewRoot.findViewById(R.id.list_preference_arrow)
        clickTarget?.visibility = if (showArrow) View.VISIBLE else View.GONE
        // Set again on every bind since rows are recycled; with no itemSelectListener the tap does
        // nothing.
        clickTarget?.setOnClickListener { onArrowClick(it) }
    }

    private fun onArrowClick(view: View) {
        itemSelectListener?.onSelected(this)
    }
}
