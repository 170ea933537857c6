/*
 * Extends the message row with a static map image sized to mapWidth by mapHeight and loaded from
 * locationUrl with Glide. It also shows a pin drawable that the pin provider delivers for
 * locationUserId. A click on the map goes to the row's click listener. unbind cancels the image
 * load and drops that listener before the base unbinds.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider

/** The base of the rows that show a location: the map around it, with the pin of the user (or of the place). */
abstract class AbsMessageLocationItem<H : AbsMessageLocationItem.Holder> : AbsMessageItem<H>() {

    @EpoxyAttribute
    var locationUrl: String? = null

    @EpoxyAttribute
    var locationUserId: String? = null

    /**
     * Both default to zero, and the image is sized to them at bind, so they must be set for the
     * map to show.
     */
    @EpoxyAttribute
    var mapWidth: Int = 0

    @EpoxyAttribute
    var mapHeight: Int = 0

    @EpoxyAttribute
    var locationPinProvider: LocationPinProvider? = null

    override fun bind(holder: H) {
        super.bind(holder)
        holder.staticMapImageView.updateLayoutParams {
            width = mapWidth
            height = mapHeight
        }
        // With no URL no load is started.
        locationUrl?.let { Glide.with(holder.staticMapImageView).load(it).into(holder.staticMapImageView) }
        // The pin arrives through a callback and is set whenever the provider calls it; with no
        // provider the pin view is left as is.
        locationPinProvider?.create(locationUserId) { pin -> holder.staticMapPinImageView.setImageDrawable(pin) }
        holder.staticMapImageView.setOnClickListener { attributes.itemClickListener?.invoke(it) }
    }

    override fun unbind(holder: H) {
        // Clearing cancels a pending load so it cannot land on the view after reuse.
        Glide.with(holder.staticMapImageView).clear(holder.staticMapImageView)
        holder.staticMapImageView.setOnClickListener(null)
        super.unbind(holder)
    }

    abstract class Holder(@LayoutRes stubLayout: Int) : AbsMessageItem.Holder(stubLayout) {
        val staticMapImageView by bind<ImageView>(R.id.staticMapImageView)
        val staticMapPinImageView by bind<ImageView>(R.id.staticMapPinImageView)
    }
}
