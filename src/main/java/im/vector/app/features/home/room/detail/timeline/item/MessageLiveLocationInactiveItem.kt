/*
 * Sizes the placeholder map of an ended live location to the width and height given by the caller;
 * left at their defaults of 0, they give it no size.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R

/** A live location that ended. */
abstract class MessageLiveLocationInactiveItem : AbsMessageItem<MessageLiveLocationInactiveItem.Holder>() {

    @EpoxyAttribute
    var mapWidth: Int = 0

    @EpoxyAttribute
    var mapHeight: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Overrides whatever size the layout declares for the map.
        holder.noLocationMapImageView.updateLayoutParams {
            width = mapWidth
            height = mapHeight
        }
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_live_location_inactive_stub) {
        val noLocationMapImageView by bind<ImageView>(R.id.locationLiveInactiveMap)
    }
}
