/*
 * Supplies DefaultSetDisplayNameTask objects from the ProfileAPI and the event bus. Each get()
 * asks both providers once, apiProvider first, and passes the values to newInstance, which
 * constructs a new task.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask;

import app.di.providers.EventBus;

public final class SetDisplayNameTaskFactory implements dagger.internal.Factory<DefaultSetDisplayNameTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<EventBus> eventBusProvider;

  public SetDisplayNameTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static SetDisplayNameTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider) {
    return new SetDisplayNameTaskFactory(apiProvider, eventBusProvider);
  }

  /**
   * Static, so the task can be built from values a caller already holds. The order is API, then
   * event bus.
   */
  public static DefaultSetDisplayNameTask newInstance(ProfileAPI api, EventBus eventBus) {
    return new DefaultSetDisplayNameTask(api, eventBus);
  }

  @Override
  public DefaultSetDisplayNameTask get() {
    return newInstance(apiProvider.get(), eventBusProvider.get());
  }
}
