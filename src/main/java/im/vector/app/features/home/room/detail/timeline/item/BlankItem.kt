package im.vector.app.features.home.room.detail.timeline.item

import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** An event that takes no room on screen: it keeps its place in the list without showing. */
abstract class BlankItem : VectorEpoxyModel<BlankItem.BlankHolder>(R.layout.item_timeline_event_blank_stub) {

    class BlankHolder : VectorEpoxyHolder()
}
