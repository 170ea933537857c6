package im.vector.app.core.epoxy.attributes

import androidx.annotation.ColorRes
import com.calbenex.app.R

/** How a row's button looks: the colour of its text. */
enum class ButtonStyle(@ColorRes val textColorRes: Int) {
    POSITIVE(R.color.accent),
    DESTRUCTIVE(R.color.ignore_action)
}
