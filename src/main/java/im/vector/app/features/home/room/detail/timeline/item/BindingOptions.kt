package im.vector.app.features.home.room.detail.timeline.item

/** How the text of a message row is bound: whether its spans may be changed later (link previews add some). */
data class BindingOptions(
        val canUseTextFuture: Boolean,
        val preventMutation: Boolean = false
)
