/*
 * Fills the controller field of a VerificationRequestFragment. injectMembers takes one controller
 * from the provider and hands it to the static injectController, which assigns it directly to the
 * fragment's field. create builds the injector around a provider.
 */
package im.vector.app.features.crypto.verification.request;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationRequestFragment_MembersInjector implements MembersInjector<VerificationRequestFragment> {
  private final Provider<VerificationRequestController> controllerProvider;

  public VerificationRequestFragment_MembersInjector(
      Provider<VerificationRequestController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<VerificationRequestFragment> create(
      Provider<VerificationRequestController> controllerProvider) {
    return new VerificationRequestFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(VerificationRequestFragment instance) {
    // The provider is read on each injection, so injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(VerificationRequestFragment instance,
      VerificationRequestController controller) {
    instance.controller = controller;
  }
}
