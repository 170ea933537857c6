/*
 * Sets the controller field on a VerificationCancelFragment after the fragment exists.
 * injectMembers pulls a controller from the provider and injectController writes it directly into
 * the field.
 */
package im.vector.app.features.crypto.verification.cancel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationCancelFragment_MembersInjector implements MembersInjector<VerificationCancelFragment> {
  private final Provider<VerificationCancelController> controllerProvider;

  public VerificationCancelFragment_MembersInjector(
      Provider<VerificationCancelController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(VerificationCancelFragment instance) {
    // The provider is asked once per injectMembers call, so each fragment instance gets its own
    // lookup rather than one captured when this injector was built.
    injectController(instance, controllerProvider.get());
  }

  public static MembersInjector<VerificationCancelFragment> create(
      Provider<VerificationCancelController> controllerProvider) {
    return new VerificationCancelFragment_MembersInjector(controllerProvider);
  }

  public static void injectController(VerificationCancelFragment instance,
      VerificationCancelController controller) {
    instance.controller = controller;
  }
}
