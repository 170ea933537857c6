package com.calbenex.app.core.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SeekBarPreference

/**
 * Every constructor calls y0(false) after super, so the setting holds whichever constructor
 * inflation uses.
 */
class VectorSeekBarPreference : SeekBarPreference {
    constructor(context: Context) : super(context) {
        y0(false)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        y0(false)
    }

    constructor(context: Context, attr: AttributeSet?, theme: Int) : super(
        context, attr, theme
    ) {
        y0(false)
    }

    constructor(context: Context, attr: AttributeSet?, theme: Int, style: Int) : super(
        context, attr, theme, style
    ) {
        y0(false)
    }
}
