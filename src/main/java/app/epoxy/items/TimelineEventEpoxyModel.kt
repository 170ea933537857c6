/*
 * Epoxy row that stands for one timeline event and takes up almost no space. It reports itself as
 * not visible and lists only its own event id.
 */
package app.epoxy.items

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.di.ResourceIds2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.room.detail.timeline.item.ItemWithEvents

@EpoxyModelClass
abstract class TimelineEventEpoxyModel :
    BaseEpoxyModel<TimelineEventEpoxyModel.TimelineEventEpoxyHolder>(ResourceIds2.item_timeline_event), ItemWithEvents {

    @EpoxyAttribute
    lateinit var eventId: String

    /**
     * Excluded from Epoxy's diffing, so changing only this value does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var isExpanded: Boolean = false

    override val isVisible: Boolean = false

    override val eventIds: List<String>
        get() = listOf(eventId)

    override fun bind(holder: TimelineEventEpoxyHolder) {
        super.bind(holder)

        holder.view.updateLayoutParams<ViewGroup.LayoutParams> {
            // Height in pixels: 1 when expanded, otherwise 0.
            height = if (isExpanded) 1 else 0
        }
    }

    class TimelineEventEpoxyHolder : VectorEpoxyHolder()

}
