package im.vector.app.features.location

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.calbenex.app.R

/** Tells that the map could not be loaded; shown over the map's place. */
class MapLoadingErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setText(R.string.location_share_loading_map_error)
        visibility = GONE
    }
}
