/*
 * Sets InvitesFragment's controller and notificationDrawerManager fields from Dagger providers.
 * injectMembers reads both providers in order, controller first, and writes each value through a
 * static helper that assigns the field directly. Because of that, these fields must stay visible
 * to this package.
 */
package im.vector.app.features.home.room.list.home.invites;

import dagger.MembersInjector;

import im.vector.app.features.notifications.NotificationDrawerManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitesFragment_MembersInjector implements MembersInjector<InvitesFragment> {
  private final Provider<InvitesController> controllerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public InvitesFragment_MembersInjector(Provider<InvitesController> controllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  public static MembersInjector<InvitesFragment> create(
      Provider<InvitesController> controllerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new InvitesFragment_MembersInjector(controllerProvider, notificationDrawerManagerProvider);
  }

  @Override
  public void injectMembers(InvitesFragment instance) {
    // The providers are asked again on every injection, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectController(instance, controllerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
  }

  // Static, so a single field can be set without building an injector.
  public static void injectController(InvitesFragment instance, InvitesController controller) {
    instance.controller = controller;
  }

  public static void injectNotificationDrawerManager(InvitesFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }
}
