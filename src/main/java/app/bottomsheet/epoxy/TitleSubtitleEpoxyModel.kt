/*
 * Epoxy model that shows a required title and an optional subtitle in the item layout's two text
 * views. The holder looks up both views by resource id, and bind copies the model's current
 * attributes into them each time Epoxy binds the item.
 */
package app.bottomsheet.epoxy

import android.widget.TextView
import app.di.ResourceIds
import app.di.ResourceIds2
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

abstract class TitleSubtitleEpoxyModel : VectorEpoxyModel<TitleSubtitleEpoxyModel.TitleSubtitleHolder>(ResourceIds2.itemTitleSubtitle) {

    /**
     * Must be set before binding, because reading an unassigned lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var subTitle: String? = null

    override fun bind(holder: TitleSubtitleHolder) {
        super.bind(holder)
        holder.title.setText(title)
        // The subtitle may be null, so it goes through setTextOrHide rather than setText.
        holder.subtitle.setTextOrHide(subTitle)
    }

    class TitleSubtitleHolder : VectorEpoxyHolder() {
        val title by bind<TextView>(ResourceIds.itemTitle)
        val subtitle by bind<TextView>(ResourceIds.itemSubtitle)
    }
}
