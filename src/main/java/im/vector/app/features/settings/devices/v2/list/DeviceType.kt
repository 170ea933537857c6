/*
 * Kinds of client a session runs on, shown as a row label.
 */
package im.vector.app.features.settings.devices.v2.list

enum class DeviceType {
    MOBILE,
    WEB,
    DESKTOP,
    UNKNOWN,
}
