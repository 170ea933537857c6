/*
 * Makes a TestNotification from an Android Context, NotificationUtils and a StringProvider. The
 * providers are stored when the factory is built and read again on each get. get then delegates to
 * newInstance for the constructor call, so every get returns a new object.
 */
package im.vector.app.features.settings.troubleshoot;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.notifications.NotificationUtils;

import javax.inject.Provider;

import resources.StringProvider;

public final class TestNotification_Factory implements Factory<TestNotification> {
  /**
   * Unlike the FragmentActivity-typed providers in the other troubleshoot factories here, this one
   * accepts any Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  public TestNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestNotification get() {
    // Values are fetched in constructor order: context, notification utilities, then strings.
    return newInstance(contextProvider.get(), notificationUtilsProvider.get(), stringProvider.get());
  }

  public static TestNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<StringProvider> stringProvider) {
    return new TestNotification_Factory(contextProvider, notificationUtilsProvider, stringProvider);
  }

  public static TestNotification newInstance(Context context, NotificationUtils notificationUtils,
      StringProvider stringProvider) {
    return new TestNotification(context, notificationUtils, stringProvider);
  }
}
