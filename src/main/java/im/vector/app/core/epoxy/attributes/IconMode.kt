package im.vector.app.core.epoxy.attributes

/** The status icon a settings row shows beside its title. */
enum class IconMode {
    NONE,
    INFO,
    ERROR
}
