package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The confetti shown over a celebration screen.
 */
class CompatKonfetti @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs)
