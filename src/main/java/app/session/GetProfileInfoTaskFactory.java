/*
 * Supplies DefaultGetProfileInfoTask objects from providers for the ProfileAPI, the event bus and
 * config. get() resolves the three and passes them to newInstance, which builds a new task on each
 * call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;

import app.di.providers.EventBus;

public final class GetProfileInfoTaskFactory implements dagger.internal.Factory<DefaultGetProfileInfoTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<livedata.Config> configProvider;

  public GetProfileInfoTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider, Provider<livedata.Config> configProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
  }

  public static GetProfileInfoTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider, Provider<livedata.Config> configProvider) {
    return new GetProfileInfoTaskFactory(apiProvider, eventBusProvider, configProvider);
  }

  /**
   * The order here is API, event bus, config, with the event bus before config, unlike the other
   * factories beside it. Callers must follow this order; the distinct types make a swap a compile
   * error.
   */
  public static DefaultGetProfileInfoTask newInstance(ProfileAPI api, EventBus eventBus,
      livedata.Config config) {
    return new DefaultGetProfileInfoTask(api, eventBus, config);
  }

  @Override
  public DefaultGetProfileInfoTask get() {
    // The providers are resolved left to right, in the order the parameters expect.
    return newInstance(apiProvider.get(), eventBusProvider.get(), configProvider.get());
  }
}
