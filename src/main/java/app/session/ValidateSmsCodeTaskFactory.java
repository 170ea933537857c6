/*
 * Supplies DefaultValidateSmsCodeTask objects. The constructor and create() store providers for
 * the ProfileAPI, config, ProfileStore and event bus. get() resolves them in that order and hands
 * them to newInstance, which builds a new task on each call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask;

import app.di.providers.EventBus;

public final class ValidateSmsCodeTaskFactory implements dagger.internal.Factory<DefaultValidateSmsCodeTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<livedata.Config> configProvider;

  public final Provider<ProfileStore> storeProvider;

  public final Provider<EventBus> eventBusProvider;

  public ValidateSmsCodeTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<ProfileStore> storeProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static ValidateSmsCodeTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<ProfileStore> storeProvider,
      Provider<EventBus> eventBusProvider) {
    return new ValidateSmsCodeTaskFactory(apiProvider, configProvider, storeProvider, eventBusProvider);
  }

  /**
   * Static, so callers holding the four dependencies can build the task directly. The order is
   * API, config, store, event bus, and the distinct types make a swap a compile error.
   */
  public static DefaultValidateSmsCodeTask newInstance(ProfileAPI api, livedata.Config config,
      ProfileStore store, EventBus eventBus) {
    return new DefaultValidateSmsCodeTask(api, config, store, eventBus);
  }

  @Override
  public DefaultValidateSmsCodeTask get() {
    // Arguments are evaluated left to right. A throwing provider stops the remaining ones from
    // being asked, and no task is built.
    return newInstance(apiProvider.get(), configProvider.get(), storeProvider.get(), eventBusProvider.get());
  }
}
