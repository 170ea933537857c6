/*
 * Supplies DefaultGetUserBindAddressStatusTask objects built from the ProfileAPI alone. Each get()
 * resolves the provider once and constructs a new task through newInstance.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultGetUserBindAddressStatusTask;

public final class GetUserBindAddressStatusTaskFactory implements dagger.internal.Factory<DefaultGetUserBindAddressStatusTask> {
  public final Provider<ProfileAPI> apiProvider;

  public GetUserBindAddressStatusTaskFactory(Provider<ProfileAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static GetUserBindAddressStatusTaskFactory create(Provider<ProfileAPI> apiProvider) {
    return new GetUserBindAddressStatusTaskFactory(apiProvider);
  }

  /**
   * Static, so the task can be built directly from an API a caller already holds.
   */
  public static DefaultGetUserBindAddressStatusTask newInstance(ProfileAPI api) {
    return new DefaultGetUserBindAddressStatusTask(api);
  }

  @Override
  public DefaultGetUserBindAddressStatusTask get() {
    return newInstance(apiProvider.get());
  }
}
