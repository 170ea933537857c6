package im.vector.app.features.notifications

/** An event the drawer keeps, with whether its notification stays shown or is removed. */
data class ProcessedEvent<out T : NotifiableEvent>(val type: Type, val event: T) {
    enum class Type { KEEP, REMOVE }
}
