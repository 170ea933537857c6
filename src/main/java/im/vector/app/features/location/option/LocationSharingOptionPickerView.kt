package im.vector.app.features.location.option

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The column of the ways to share a location, under the map of the map picker. */
class LocationSharingOptionPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
