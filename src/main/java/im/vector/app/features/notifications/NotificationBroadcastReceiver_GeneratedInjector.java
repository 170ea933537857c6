package im.vector.app.features.notifications;

/** Implemented by the application's component, which injects NotificationBroadcastReceiver. */
public interface NotificationBroadcastReceiver_GeneratedInjector {
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
