/*
 * Binds one page's background, picture, title and body into the item layout. The Holder looks
 * those views up by their ids.
 */
package im.vector.app.features.onboarding.ftueauth

import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder
import resources.R

/** One page of the splash carousel: a picture, a title and a text on the page's background. */
@EpoxyModelClass
abstract class SplashCarouselItem : VectorEpoxyModel<SplashCarouselItem.Holder>(R.layout.item_splash_carousel) {

    @EpoxyAttribute
    var item: SplashCarouselState.Item? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no item set, binding stops after the base class and leaves the views as they were.
        val item = item ?: return
        holder.view.setBackgroundResource(item.pageBackground)
        holder.image.setImageResource(item.image)
        holder.title.text = item.title
        holder.body.text = item.body
    }

    /**
     * Finds the picture, title and body views by id. The background is set on the holder's view
     * itself.
     */
    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.carousel_item_image)
        val title by bind<TextView>(R.id.carousel_item_title)
        val body by bind<TextView>(R.id.carousel_item_body)
    }
}
