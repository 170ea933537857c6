/*
 * A SeekBarPreference that never reserves blank space for an icon, offering the base class's four
 * constructor shapes so XML inflation can use any of them.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SeekBarPreference

/**
 * Every constructor sets isIconSpaceReserved to false after super, so the setting holds
 * whichever constructor inflation uses.
 */
class VectorSeekBarPreference : SeekBarPreference {
    constructor(context: Context) : super(context) {
        isIconSpaceReserved = false
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        isIconSpaceReserved = false
    }

    constructor(context: Context, attr: AttributeSet?, theme: Int) : super(
        context, attr, theme
    ) {
        isIconSpaceReserved = false
    }

    /**
     * Here theme and style land in the base class's defStyleAttr and defStyleRes slots.
     */
    constructor(context: Context, attr: AttributeSet?, theme: Int, style: Int) : super(
        context, attr, theme, style
    ) {
        isIconSpaceReserved = false
    }
}
