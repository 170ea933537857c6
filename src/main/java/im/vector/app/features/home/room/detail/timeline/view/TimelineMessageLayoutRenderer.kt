package im.vector.app.features.home.room.detail.timeline.view

import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout

/** A view of a timeline row that adapts itself to the row's layout (bubble side, header shown). */
interface TimelineMessageLayoutRenderer {
    fun renderMessageLayout(messageLayout: TimelineMessageLayout)
}
