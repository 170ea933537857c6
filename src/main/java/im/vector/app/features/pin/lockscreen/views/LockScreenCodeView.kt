/*
 * Keeps the typed digits in a StringBuilder and redraws the dots through render after every
 * change. Input arrives in three ways: soft keyboard text through the custom InputConnection,
 * hardware key presses in onKeyDown, and direct calls. All of them end in onCharInput or
 * deleteLast. The view never clears itself when a code is completed; its owner calls clearCode.
 */
package im.vector.app.features.pin.lockscreen.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.getSystemService

/**
 * The digits of a code, typed on the keyboard (the view takes the focus and opens a numeric one), shown as a row of
 * dots, filled for the digits typed. [onCodeCompleted] gets the code once [codeLength] digits are typed.
 */
class LockScreenCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val code = StringBuilder()

    var codeLength: Int = 4
        set(value) {
            field = value
            // Example: with 6 typed digits, going from 6 to 4 keeps the first 4 and render drops
            // two dots; this change does not call onCodeCompleted.
            code.setLength(minOf(code.length, value))
            render()
        }

    var onCodeCompleted: ((String) -> Unit)? = null

    val enteredDigits: Int
        get() = code.length

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isFocusable = true
        isFocusableInTouchMode = true
        setOnClickListener { showKeyboard() }
        render()
    }

    /** Adds a digit; other characters are ignored. Returns the digits typed. */
    fun onCharInput(char: Char): Int {
        // Once codeLength digits are in, more are ignored until one is deleted or the code is
        // cleared, so the callback fires once each time the code becomes full.
        if (char.isDigit() && code.length < codeLength) {
            code.append(char)
            render()
            if (code.length == codeLength) {
                onCodeCompleted?.invoke(code.toString())
            }
        }
        return code.length
    }

    fun deleteLast(): Int {
        if (code.isNotEmpty()) {
            code.setLength(code.length - 1)
            render()
        }
        return code.length
    }

    fun clearCode() {
        code.setLength(0)
        render()
    }

    fun showKeyboard() {
        requestFocus()
        context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // This asks for a numeric password keyboard; with no extract UI, the input method does not
        // show a full-screen text field.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                // Example: committing "12a34" with a length of 4 adds 1, 2, 3 and 4 and completes
                // once; the letter is skipped.
                text.forEach { onCharInput(it) }
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Removes one digit for each count before the cursor; afterLength is ignored.
                repeat(beforeLength) { deleteLast() }
                return true
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast()
            return true
        }
        // A digit key is read from its character; any other key falls through to the default
        // handling.
        val char = event.unicodeChar.toChar()
        if (char.isDigit()) {
            onCharInput(char)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun render() {
        // Example: at a density of 2.0 each dot is 32 px wide, with 16 px margins on each side and
        // a 4 px ring that is never under 1 px.
        val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        // Dots are added or removed until their number equals codeLength. Each is then redrawn:
        // filled for a typed digit, a ring only for the rest.
        while (childCount < codeLength) {
            addView(View(context), LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        while (childCount > codeLength) {
            removeViewAt(childCount - 1)
        }
        for (index in 0 until childCount) {
            getChildAt(index).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                val color = currentTextColor()
                setStroke((size / 8).coerceAtLeast(1), color)
                if (index < code.length) setColor(color)
            }
        }
    }

    private fun currentTextColor(): Int {
        // The theme's primary text color colors the dots, and the typed array is recycled even if
        // reading fails.
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        return try {
            attrs.getColor(0, DEFAULT_DOT_COLOR)
        } finally {
            attrs.recycle()
        }
    }

    companion object {
        private const val DOT_SIZE_DP = 16
        private const val DEFAULT_DOT_COLOR = 0xFF2E7D32.toInt()
    }
}
