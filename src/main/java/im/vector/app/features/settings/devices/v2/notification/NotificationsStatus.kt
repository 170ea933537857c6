/*
 * Notification state of a session, including that it cannot be toggled.
 */
package im.vector.app.features.settings.devices.v2.notification

enum class NotificationsStatus {
    ENABLED,
    DISABLED,
    NOT_SUPPORTED,
}
