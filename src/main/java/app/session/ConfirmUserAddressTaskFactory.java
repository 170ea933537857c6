/*
 * Supplies DefaultUserConfirmAddressTask objects that depend only on the ProfileAPI. get() asks
 * the single provider once, and newInstance builds a new task from the result on every call. A
 * caller already holding an API can call newInstance directly.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultUserConfirmAddressTask;

public final class ConfirmUserAddressTaskFactory implements dagger.internal.Factory<DefaultUserConfirmAddressTask> {
  public final Provider<ProfileAPI> apiProvider;

  public ConfirmUserAddressTaskFactory(Provider<ProfileAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ConfirmUserAddressTaskFactory create(Provider<ProfileAPI> apiProvider) {
    return new ConfirmUserAddressTaskFactory(apiProvider);
  }

  public static DefaultUserConfirmAddressTask newInstance(ProfileAPI api) {
    return new DefaultUserConfirmAddressTask(api);
  }

  @Override
  public DefaultUserConfirmAddressTask get() {
    return newInstance(apiProvider.get());
  }
}
