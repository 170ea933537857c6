package im.vector.app.features.home.room.detail.timeline.item

import com.calbenex.app.R

/** A location the user shared once. */
abstract class MessageLocationItem : AbsMessageLocationItem<MessageLocationItem.Holder>() {

    class Holder : AbsMessageLocationItem.Holder(R.layout.item_timeline_event_location_stub)
}
