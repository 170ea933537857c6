/*
 * Shows one drawable resource in the middle of a settings row; the model holds only the resource
 * id.
 */
package im.vector.app.features.discovery

import android.widget.ImageView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** An image centred on its row. */
abstract class SettingsCenteredImageItem : VectorEpoxyModel<SettingsCenteredImageItem.Holder>(R.layout.item_settings_centered_image) {

    /**
     * The default 0 is not a valid resource id, so a controller sets this before the row is bound.
     */
    @EpoxyAttribute var drawableRes: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(drawableRes)
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.settings_centered_image)
    }
}
