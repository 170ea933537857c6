package im.vector.app.features.home.room.detail.timeline.item

import android.view.ViewParent
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The spinner at an end of the timeline while more events can be paged in; it asks for them when it shows. */
class TimelineLoaderItem(private val onVisible: () -> Unit) : VectorEpoxyModel<TimelineLoaderItem.Holder>(R.layout.item_timeline_loader) {

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        onVisible()
    }

    class Holder : VectorEpoxyHolder()
}
