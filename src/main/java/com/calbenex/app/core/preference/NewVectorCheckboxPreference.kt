/*
 * A checkbox preference with reserved icon space and its own widget layout. Before the standard
 * bind, it turns off single-line mode on the title so long titles can wrap.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import app.di.ResourceIds2

/**
 * A checkbox preference whose title may span several lines.
 */
class NewVectorCheckboxPreference(context: Context, attrs: AttributeSet?) : CheckBoxPreference(context, attrs) {
    init {
        isIconSpaceReserved = true
        widgetLayoutResource = ResourceIds2.vectorCheckboxPreference
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val title = holder.findViewById(android.R.id.title) as? TextView
        if (title != null) {
            title.isSingleLine = false
        }

        super.onBindViewHolder(holder)
    }
}
