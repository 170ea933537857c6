/*
 * Supplies DefaultFinalizeAddingThreePidTask objects. The constructor and create() store providers
 * for the ProfileAPI, config, ProfileStore and event bus. get() resolves them in that order, and
 * newInstance passes the values to the task constructor, creating a new task per call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask;

import app.di.providers.EventBus;

public final class FinalizeAddingThreePidTaskFactory implements dagger.internal.Factory<DefaultFinalizeAddingThreePidTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<livedata.Config> configProvider;

  public final Provider<ProfileStore> storeProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the four providers; none of them is asked for a value until get() runs.
   */
  public FinalizeAddingThreePidTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<ProfileStore> storeProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static FinalizeAddingThreePidTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<livedata.Config> configProvider, Provider<ProfileStore> storeProvider,
      Provider<EventBus> eventBusProvider) {
    return new FinalizeAddingThreePidTaskFactory(apiProvider, configProvider, storeProvider, eventBusProvider);
  }

  /**
   * Static, so callers already holding the four dependencies can bypass providers. The parameter
   * order must stay API, config, store, event bus.
   */
  public static DefaultFinalizeAddingThreePidTask newInstance(ProfileAPI api, livedata.Config config,
      ProfileStore store, EventBus eventBus) {
    return new DefaultFinalizeAddingThreePidTask(api, config, store, eventBus);
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // A provider that throws here stops the later ones from being asked, and no task is produced.
    return newInstance(apiProvider.get(), configProvider.get(), storeProvider.get(), eventBusProvider.get());
  }
}
