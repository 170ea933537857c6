/*
 * Builds a TestSystemSettings from a FragmentActivity, a StringProvider and a
 * NotificationPermissionManager. Providers for the three are captured at construction. Every get
 * reads one value from each and passes them, in constructor order, to newInstance, which creates
 * the object, so no instance is reused between calls.
 */
package im.vector.app.features.settings.troubleshoot;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import im.vector.app.features.home.NotificationPermissionManager;

import javax.inject.Provider;

import resources.StringProvider;

public final class TestSystemSettings_Factory implements Factory<TestSystemSettings> {
  /**
   * Named context but typed FragmentActivity, so the binding feeding it has to supply an activity
   * rather than an arbitrary Context.
   */
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  public TestSystemSettings_Factory(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
  }

  @Override
  public TestSystemSettings get() {
    // The activity is fetched first, then strings, then the permission manager.
    return newInstance(contextProvider.get(), stringProvider.get(), notificationPermissionManagerProvider.get());
  }

  public static TestSystemSettings_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    return new TestSystemSettings_Factory(contextProvider, stringProvider, notificationPermissionManagerProvider);
  }

  public static TestSystemSettings newInstance(FragmentActivity context, StringProvider stringProvider,
      NotificationPermissionManager notificationPermissionManager) {
    return new TestSystemSettings(context, stringProvider, notificationPermissionManager);
  }
}
