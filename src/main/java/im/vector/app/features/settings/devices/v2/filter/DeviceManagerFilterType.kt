/*
 * Filters for the session list; their order is the chooser's order.
 */
package im.vector.app.features.settings.devices.v2.filter

enum class DeviceManagerFilterType {
    ALL_SESSIONS,
    VERIFIED,
    UNVERIFIED,
    INACTIVE,
}
