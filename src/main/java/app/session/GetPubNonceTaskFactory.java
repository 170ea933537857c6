/*
 * Supplies DefaultProfileGetPubNonceTask objects that need only the ProfileAPI. get() asks the one
 * provider, and newInstance wraps the result in a new task each time.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultProfileGetPubNonceTask;

public final class GetPubNonceTaskFactory implements dagger.internal.Factory<DefaultProfileGetPubNonceTask> {
  public final Provider<ProfileAPI> apiProvider;

  public GetPubNonceTaskFactory(Provider<ProfileAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static GetPubNonceTaskFactory create(Provider<ProfileAPI> apiProvider) {
    return new GetPubNonceTaskFactory(apiProvider);
  }

  /**
   * Static, so a caller holding a ProfileAPI can build the task without a provider.
   */
  public static DefaultProfileGetPubNonceTask newInstance(ProfileAPI api) {
    return new DefaultProfileGetPubNonceTask(api);
  }

  @Override
  public DefaultProfileGetPubNonceTask get() {
    return newInstance(apiProvider.get());
  }
}
