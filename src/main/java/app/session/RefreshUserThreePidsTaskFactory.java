/*
 * Supplies DefaultRefreshUserThreePidsTask objects. Providers for the ProfileAPI, config and event
 * bus are stored by the constructor or create(). Each get() resolves them in that order and passes
 * them to newInstance, which creates a new task.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask;

import app.di.providers.EventBus;

public final class RefreshUserThreePidsTaskFactory implements dagger.internal.Factory<DefaultRefreshUserThreePidsTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<livedata.Config> configProvider;

  public final Provider<EventBus> eventBusProvider;

  public RefreshUserThreePidsTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static RefreshUserThreePidsTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<EventBus> eventBusProvider) {
    return new RefreshUserThreePidsTaskFactory(apiProvider, configProvider, eventBusProvider);
  }

  /**
   * Static, so callers holding the three dependencies need no providers. The parameter order is
   * API, config, event bus.
   */
  public static DefaultRefreshUserThreePidsTask newInstance(ProfileAPI api, livedata.Config config,
      EventBus eventBus) {
    return new DefaultRefreshUserThreePidsTask(api, config, eventBus);
  }

  @Override
  public DefaultRefreshUserThreePidsTask get() {
    // Left-to-right evaluation means a failing configProvider leaves eventBusProvider unasked and
    // produces no task.
    return newInstance(apiProvider.get(), configProvider.get(), eventBusProvider.get());
  }
}
