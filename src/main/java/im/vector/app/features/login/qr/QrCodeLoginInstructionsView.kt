/*
 * Lists the QR login steps as numbered text rows.
 */
package im.vector.app.features.login.qr

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The numbered steps of the QR code login, one line a step. */
class QrCodeLoginInstructionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setInstructions(instructions: List<String>) {
        // Rows are cleared first, so each call replaces the list. Numbering starts at 1, so
        // ["Open", "Scan"] becomes "1. Open" and "2. Scan".
        removeAllViews()
        instructions.forEachIndexed { index, instruction ->
            addView(TextView(context).apply { text = "${index + 1}. $instruction" })
        }
    }
}
