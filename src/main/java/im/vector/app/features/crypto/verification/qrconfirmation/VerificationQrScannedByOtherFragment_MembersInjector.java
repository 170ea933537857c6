/*
 * Sets the controller field on a VerificationQrScannedByOtherFragment after the fragment has been
 * created, for Dagger member injection. The injector stores one controller provider, and
 * injectMembers resolves it and passes the result to the static injectController, which does the
 * assignment.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationQrScannedByOtherFragment_MembersInjector implements MembersInjector<VerificationQrScannedByOtherFragment> {
  private final Provider<VerificationQrScannedByOtherController> controllerProvider;

  public VerificationQrScannedByOtherFragment_MembersInjector(
      Provider<VerificationQrScannedByOtherController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<VerificationQrScannedByOtherFragment> create(
      Provider<VerificationQrScannedByOtherController> controllerProvider) {
    return new VerificationQrScannedByOtherFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(VerificationQrScannedByOtherFragment instance) {
    // A controller is requested from the provider on each injection, so each fragment gets
    // whatever that provider returns at that moment.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(VerificationQrScannedByOtherFragment instance,
      VerificationQrScannedByOtherController controller) {
    // Plain field assignment needs the field to be reachable from this package, and calling again
    // overwrites the earlier controller.
    instance.controller = controller;
  }
}
