/*
 * Supplies DefaultDeleteThreePidTask objects built from the ProfileAPI and the event bus. get()
 * resolves both providers, apiProvider first, and passes them to newInstance, which creates a new
 * task per call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask;

import app.di.providers.EventBus;

public final class DeleteThreePidTaskFactory implements dagger.internal.Factory<DefaultDeleteThreePidTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<EventBus> eventBusProvider;

  public DeleteThreePidTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static DeleteThreePidTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider) {
    return new DeleteThreePidTaskFactory(apiProvider, eventBusProvider);
  }

  /**
   * Static, so a caller holding the API and event bus can construct the task directly. The order
   * is API, then event bus.
   */
  public static DefaultDeleteThreePidTask newInstance(ProfileAPI api, EventBus eventBus) {
    return new DefaultDeleteThreePidTask(api, eventBus);
  }

  @Override
  public DefaultDeleteThreePidTask get() {
    return newInstance(apiProvider.get(), eventBusProvider.get());
  }
}
