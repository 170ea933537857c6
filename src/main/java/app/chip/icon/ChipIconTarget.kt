package app.chip.icon

import android.graphics.drawable.Drawable
import com.google.android.material.chip.Chip

/** Target that sets a loaded drawable as a chip's icon. */
class ChipIconTarget(chip: Chip) : DrawableViewTarget(chip) {

    /**
     * A null drawable, from a failed or cleared load, removes the current icon.
     */
    override fun setDrawable(drawable: Drawable?) {
        if (drawable != null) {
            (viewReference.get() as? Chip)?.setChipIcon(drawable)
        } else {
            (viewReference.get() as? Chip)?.setChipIcon(null)
        }
    }
}
