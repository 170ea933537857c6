/*
 * Sets NotificationBroadcastReceiver's fields from the singleton component's shared objects; no
 * state is kept per receiver.
 */
package im.vector.app.core.di;

import im.vector.app.features.notifications.NotificationBroadcastReceiver;
import im.vector.app.features.notifications.NotificationBroadcastReceiver_GeneratedInjector;
import im.vector.app.features.notifications.NotificationBroadcastReceiver_MembersInjector;

/** Injects the broadcast receivers of the app core; SingletonC implements it. */
public interface CoreReceiverInjectors extends NotificationBroadcastReceiver_GeneratedInjector {

  @Override
  default void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver receiver) {
    // The cast assumes the implementer is SingletonC. The first injection also triggers the whole
    // drawer-manager chain, if nothing has built it yet.
    SingletonC c = (SingletonC) this;
    NotificationBroadcastReceiver_MembersInjector.injectNotificationDrawerManager(receiver, c.core.notificationDrawerManager.get());
    NotificationBroadcastReceiver_MembersInjector.injectActiveSessionHolder(receiver, c.common.activeSessionHolder.get());
    NotificationBroadcastReceiver_MembersInjector.injectAnalyticsTracker(receiver, c.common.analyticsTracker.get());
    NotificationBroadcastReceiver_MembersInjector.injectClock(receiver, c.common.clock.get());
    // The same memoized action ids object that notificationUtils holds.
    NotificationBroadcastReceiver_MembersInjector.injectActionIds(receiver, c.core.notificationActionIds.get());
  }
}
