/*
 * Supplies DefaultUserBindAddressTask objects that depend only on the ProfileAPI. get() resolves
 * the provider and newInstance wraps the result in a new task every call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultUserBindAddressTask;

public final class UserBindAddressTaskFactory implements dagger.internal.Factory<DefaultUserBindAddressTask> {
  public final Provider<ProfileAPI> apiProvider;

  public UserBindAddressTaskFactory(Provider<ProfileAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static UserBindAddressTaskFactory create(Provider<ProfileAPI> apiProvider) {
    return new UserBindAddressTaskFactory(apiProvider);
  }

  /**
   * Static, so a caller already holding the API can construct the task without a provider.
   */
  public static DefaultUserBindAddressTask newInstance(ProfileAPI api) {
    return new DefaultUserBindAddressTask(api);
  }

  @Override
  public DefaultUserBindAddressTask get() {
    return newInstance(apiProvider.get());
  }
}
