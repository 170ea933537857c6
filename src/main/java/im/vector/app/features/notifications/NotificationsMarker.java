/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package im.vector.app.features.notifications;

public final class NotificationsMarker {}
