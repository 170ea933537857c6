/*
 * Draws the create-space row and sends a tap anywhere on it to the listener attribute.
 */
package im.vector.app.features.spaces

import android.view.View
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The last row of the drawer's spaces: creates a space. */
abstract class SpaceAddItem : VectorEpoxyModel<SpaceAddItem.Holder>(R.layout.item_space_add) {

    @EpoxyAttribute var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a recycled view carries this model's listener rather than an
        // earlier one.
        holder.view.setOnClickListener(listener)
    }

    class Holder : VectorEpoxyHolder()
}
