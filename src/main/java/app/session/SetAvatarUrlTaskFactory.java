/*
 * Supplies DefaultSetAvatarUrlTask objects from the ProfileAPI and the event bus. get() resolves
 * both providers, apiProvider first, and newInstance builds a new task per call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask;

import app.di.providers.EventBus;

public final class SetAvatarUrlTaskFactory implements dagger.internal.Factory<DefaultSetAvatarUrlTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<EventBus> eventBusProvider;

  public SetAvatarUrlTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static SetAvatarUrlTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<EventBus> eventBusProvider) {
    return new SetAvatarUrlTaskFactory(apiProvider, eventBusProvider);
  }

  /**
   * Static, so a caller with an API and event bus in hand can construct the task directly. The
   * order is API, then event bus.
   */
  public static DefaultSetAvatarUrlTask newInstance(ProfileAPI api, EventBus eventBus) {
    return new DefaultSetAvatarUrlTask(api, eventBus);
  }

  @Override
  public DefaultSetAvatarUrlTask get() {
    return newInstance(apiProvider.get(), eventBusProvider.get());
  }
}
