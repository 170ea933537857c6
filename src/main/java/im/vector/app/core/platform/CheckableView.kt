package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The check mark area of a selectable timeline item.
 */
class CheckableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
