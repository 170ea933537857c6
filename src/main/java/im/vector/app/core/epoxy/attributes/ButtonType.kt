package im.vector.app.core.epoxy.attributes

/** What a settings row shows at its end. */
enum class ButtonType {
    NO_BUTTON,
    NORMAL,
    SWITCH
}
