/*
 * Sets the controller field on a VerificationChooseMethodFragment once the fragment exists.
 * injectMembers resolves the controller provider and hands the result to injectController.
 */
package im.vector.app.features.crypto.verification.choose;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationChooseMethodFragment_MembersInjector implements MembersInjector<VerificationChooseMethodFragment> {
  private final Provider<VerificationChooseMethodController> controllerProvider;

  public VerificationChooseMethodFragment_MembersInjector(
      Provider<VerificationChooseMethodController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(VerificationChooseMethodFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static MembersInjector<VerificationChooseMethodFragment> create(
      Provider<VerificationChooseMethodController> controllerProvider) {
    return new VerificationChooseMethodFragment_MembersInjector(controllerProvider);
  }

  public static void injectController(VerificationChooseMethodFragment instance,
      VerificationChooseMethodController controller) {
    // The write is a direct field assignment, so the fragment's controller field must stay
    // accessible from this package. Running injection again replaces the previous controller.
    instance.controller = controller;
  }
}
