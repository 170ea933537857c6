/*
 * A TextInputLayout that stays disabled and claims touches unless the XML attribute editable is
 * true. The attribute is read once in init, and the enabled state is set from it there.
 */
package com.calbenex.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.di.StyleableRes
import com.google.android.material.textfield.TextInputLayout

class NonEditableTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Changing this after construction only alters onTouchEvent; isEnabled keeps the value set in
     * init.
     */
    var editable: Boolean = false

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, StyleableRes.NonEditableEditText, 0, 0
            )
            editable = a.getBoolean(StyleableRes.editable, false)
            a.recycle()
        }
        isEnabled = editable
    }

    /**
     * Returning true claims every touch that reaches this layout's own handler, so none is passed
     * back up to its parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!editable) {
            return true
        }
        return super.onTouchEvent(event)
    }
}
