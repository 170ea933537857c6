package im.vector.app.features.location.option

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.calbenex.app.R

/** One way to share a location (the user's, a pinned one, a live one): a line with its title, clicked to choose it. */
class LocationSharingOptionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        minHeight = resources.getDimensionPixelSize(R.dimen.location_sharing_option_height)
        val padding = resources.getDimensionPixelSize(R.dimen.location_sharing_option_padding)
        setPadding(padding, 0, padding, 0)
        setBackgroundResource(R.drawable.location_sharing_option_background)
        isClickable = true
    }
}
