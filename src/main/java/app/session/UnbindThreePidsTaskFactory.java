/*
 * Supplies DefaultUnbindThreePidsTask objects. Providers for the ProfileAPI, an IdentityClient and
 * the event bus are stored at construction. get() resolves them left to right and passes them to
 * newInstance, which builds a new task each call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask;

import app.di.providers.EventBus;
import app.identityclient.IdentityClient;

public final class UnbindThreePidsTaskFactory implements dagger.internal.Factory<DefaultUnbindThreePidsTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<IdentityClient> sessionProvider;

  public final Provider<EventBus> eventBusProvider;

  public UnbindThreePidsTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<IdentityClient> sessionProvider, Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static UnbindThreePidsTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<IdentityClient> sessionProvider, Provider<EventBus> eventBusProvider) {
    return new UnbindThreePidsTaskFactory(apiProvider, sessionProvider, eventBusProvider);
  }

  /**
   * Static, so callers holding the three values can skip providers. The distinct parameter types
   * turn a misordered call into a compile error.
   */
  public static DefaultUnbindThreePidsTask newInstance(ProfileAPI api, IdentityClient session,
      EventBus eventBus) {
    return new DefaultUnbindThreePidsTask(api, session, eventBus);
  }

  @Override
  public DefaultUnbindThreePidsTask get() {
    // If any provider throws, the later ones are not asked and get() ends without a task.
    return newInstance(apiProvider.get(), sessionProvider.get(), eventBusProvider.get());
  }
}
