/*
 * Fills the three injectable fields of a StartAppAndroidService: a CoroutineScope,
 * NotificationUtils and ActiveSessionHolder. injectMembers takes one value from each Provider, in
 * the order scope, notification utils, then session holder. It passes each value to a static
 * setter that assigns the field directly. The static setters can also be called on their own with
 * a value already at hand, without going through the providers.
 */
package im.vector.app.features.start;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.notifications.NotificationUtils;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

public final class StartAppAndroidService_MembersInjector implements MembersInjector<StartAppAndroidService> {
  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * The three providers are kept and asked for values only when injectMembers runs, not at
   * construction time.
   */
  public StartAppAndroidService_MembersInjector(
      Provider<CoroutineScope> globalScopeProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.globalScopeProvider = globalScopeProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  public static MembersInjector<StartAppAndroidService> create(
      Provider<CoroutineScope> globalScopeProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StartAppAndroidService_MembersInjector(globalScopeProvider, notificationUtilsProvider, activeSessionHolderProvider);
  }

  @Override
  public void injectMembers(StartAppAndroidService instance) {
    // Each injectMembers call makes a fresh get() on every provider. Whether the same object comes
    // back each time depends on the Provider passed in, not on this class.
    injectGlobalScope(instance, globalScopeProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  /**
   * Assigns the field from outside its class, so globalScope, like the other two injected fields,
   * cannot be private in StartAppAndroidService.
   */
  public static void injectGlobalScope(StartAppAndroidService instance, CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }

  public static void injectNotificationUtils(StartAppAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectActiveSessionHolder(StartAppAndroidService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }
}
