package im.vector.app.features.location.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.calbenex.app.R

/** The banner over the map once no live share runs in the room any more. */
class LiveLocationEndedBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setText(R.string.location_share_live_ended)
        setBackgroundColor(0xFFF0F2F5.toInt())
        visibility = GONE
    }
}
