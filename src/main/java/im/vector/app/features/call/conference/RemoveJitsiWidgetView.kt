package im.vector.app.features.call.conference

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.calbenex.app.R

/** The bar over a room's timeline with which an admin ends the conference call of the room. */
class RemoveJitsiWidgetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        addView(TextView(context).apply { setText(R.string.remove_jitsi_widget_hint) })
    }
}
