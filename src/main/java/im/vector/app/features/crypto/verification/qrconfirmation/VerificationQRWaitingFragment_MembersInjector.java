/*
 * Fills the controller field of a VerificationQRWaitingFragment that already exists, for Dagger
 * member injection. injectMembers asks the stored provider for a controller and hands it to the
 * static injectController, which only assigns the field.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationQRWaitingFragment_MembersInjector implements MembersInjector<VerificationQRWaitingFragment> {
  private final Provider<VerificationQRWaitingController> controllerProvider;

  public VerificationQRWaitingFragment_MembersInjector(
      Provider<VerificationQRWaitingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<VerificationQRWaitingFragment> create(
      Provider<VerificationQRWaitingController> controllerProvider) {
    return new VerificationQRWaitingFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(VerificationQRWaitingFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(VerificationQRWaitingFragment instance,
      VerificationQRWaitingController controller) {
    // The field is written directly, so it must be visible from this package; a second call
    // replaces whatever controller was set before.
    instance.controller = controller;
  }
}
