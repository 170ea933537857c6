/*
 * Renders one release-notes page as an Epoxy model: bind puts the item's drawable and two string
 * resources into the holder's image and text views, which the holder finds by id in
 * item_release_carousel.
 */
package im.vector.app.features.home.room.list.home.release

import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A page of the release notes: a picture, a title and a text. */
abstract class ReleaseCarouselItem : VectorEpoxyModel<ReleaseCarouselItem.Holder>(R.layout.item_release_carousel) {

    /**
     * Has no default, so the controller must set it before bind or the lateinit read throws.
     */
    @EpoxyAttribute lateinit var item: ReleaseCarouselData.Item

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(item.image)
        holder.title.setText(item.title)
        holder.body.setText(item.body)
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.releaseCarouselImage)
        val title by bind<TextView>(R.id.releaseCarouselTitle)
        val body by bind<TextView>(R.id.releaseCarouselBody)
    }
}
