package im.vector.app.features.home.room.detail.timeline.item

import com.calbenex.app.R

/** A message that was deleted: its row stays, with a notice in place of the content. */
abstract class RedactedMessageItem : AbsMessageItem<RedactedMessageItem.Holder>() {

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_redacted_stub)
}
