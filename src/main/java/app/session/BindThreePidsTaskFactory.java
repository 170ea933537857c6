/*
 * Supplies DefaultBindThreePidsTask objects. The constructor and create() store four providers:
 * the ProfileAPI, the IdentityClient, the IdentityConfig and the event bus. Each get() resolves
 * all four and passes them to newInstance, which constructs a new task on each call.
 */
package app.session;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.profile.DefaultBindThreePidsTask;

import app.di.providers.EventBus;
import app.identityclient.IdentityClient;
import app.identityconfig.IdentityConfig;

public final class BindThreePidsTaskFactory implements dagger.internal.Factory<DefaultBindThreePidsTask> {
  public final Provider<ProfileAPI> apiProvider;

  public final Provider<IdentityClient> sessionProvider;

  public final Provider<IdentityConfig> tokenProvider;

  public final Provider<EventBus> eventBusProvider;

  public BindThreePidsTaskFactory(Provider<ProfileAPI> apiProvider,
      Provider<IdentityClient> sessionProvider, Provider<IdentityConfig> tokenProvider,
      Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static BindThreePidsTaskFactory create(Provider<ProfileAPI> apiProvider,
      Provider<IdentityClient> sessionProvider, Provider<IdentityConfig> tokenProvider,
      Provider<EventBus> eventBusProvider) {
    return new BindThreePidsTaskFactory(apiProvider, sessionProvider, tokenProvider, eventBusProvider);
  }

  /**
   * The parameter types are distinct, so swapping two arguments here fails to compile instead of
   * silently miswiring the task. Static, so callers holding the four values need no providers.
   */
  public static DefaultBindThreePidsTask newInstance(ProfileAPI api, IdentityClient session,
      IdentityConfig token, EventBus eventBus) {
    return new DefaultBindThreePidsTask(api, session, token, eventBus);
  }

  @Override
  public DefaultBindThreePidsTask get() {
    // The providers are asked left to right in parameter order. An exception from any of them ends
    // get() before the task constructor runs.
    return newInstance(apiProvider.get(), sessionProvider.get(), tokenProvider.get(), eventBusProvider.get());
  }
}
