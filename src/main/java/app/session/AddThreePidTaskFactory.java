/*
 * Supplies DefaultAddThreePidTask objects. The constructor and create() both store four providers,
 * and each get() takes one value from every provider and hands them to newInstance. newInstance
 * calls the task constructor, so every get() yields a new task object.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask;

import app.di.providers.EventBus;

public final class AddThreePidTaskFactory implements dagger.internal.Factory<DefaultAddThreePidTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<livedata.Config> configProvider;

  public final Provider<ProfileStore> storeProvider;

  public final Provider<EventBus> eventBusProvider;

  public AddThreePidTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<ProfileStore> storeProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static AddThreePidTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<ProfileStore> storeProvider,
      Provider<EventBus> eventBusProvider) {
    return new AddThreePidTaskFactory(apiProvider, configProvider, storeProvider, eventBusProvider);
  }

  /**
   * Static, so code that already holds the API, config, store and event bus can build the task
   * without wrapping them in providers. The arguments pass to the constructor in the same order.
   */
  public static DefaultAddThreePidTask newInstance(ProfileAPI api, livedata.Config config,
      ProfileStore store, EventBus eventBus) {
    return new DefaultAddThreePidTask(api, config, store, eventBus);
  }

  @Override
  public DefaultAddThreePidTask get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later providers are not asked and no task is built.
    return newInstance(apiProvider.get(), configProvider.get(), storeProvider.get(), eventBusProvider.get());
  }
}
