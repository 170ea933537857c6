/*
 * A Dagger members injector that fills SessionDetailsFragment's sessionDetailsController field.
 * injectMembers takes a controller from the provider on each call and passes it to the static
 * injectSessionDetailsController, which assigns the field directly.
 */
package im.vector.app.features.settings.devices.v2.details;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SessionDetailsFragment_MembersInjector implements MembersInjector<SessionDetailsFragment> {
  private final Provider<SessionDetailsController> sessionDetailsControllerProvider;

  public SessionDetailsFragment_MembersInjector(
      Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    this.sessionDetailsControllerProvider = sessionDetailsControllerProvider;
  }

  public static MembersInjector<SessionDetailsFragment> create(
      Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    return new SessionDetailsFragment_MembersInjector(sessionDetailsControllerProvider);
  }

  @Override
  public void injectMembers(SessionDetailsFragment instance) {
    // A fresh provider call per injection, so each fragment instance gets whatever the provider
    // returns at that moment.
    injectSessionDetailsController(instance, sessionDetailsControllerProvider.get());
  }

  public static void injectSessionDetailsController(SessionDetailsFragment instance,
      SessionDetailsController sessionDetailsController) {
    // A direct field write, so the field must be visible within this package.
    instance.sessionDetailsController = sessionDetailsController;
  }
}
