package im.vector.app.features.home.room.list.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The menu above a room list's floating buttons: its entries stand one under the other. */
class NotifsFabMenuView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
