/*
 * Fills the controller field of a VerificationConclusionFragment that already exists.
 * injectMembers resolves one controller from the stored Provider and assigns it through the static
 * injectController, which a caller can also use directly with a controller it already holds.
 */
package im.vector.app.features.crypto.verification.conclusion;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationConclusionFragment_MembersInjector implements MembersInjector<VerificationConclusionFragment> {
  private final Provider<VerificationConclusionController> controllerProvider;

  public VerificationConclusionFragment_MembersInjector(
      Provider<VerificationConclusionController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<VerificationConclusionFragment> create(
      Provider<VerificationConclusionController> controllerProvider) {
    return new VerificationConclusionFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(VerificationConclusionFragment instance) {
    // Each injection makes a fresh get, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns next.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Injects controller into the <code>im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment.controller</code> field.
   */
  public static void injectController(VerificationConclusionFragment instance,
      VerificationConclusionController controller) {
    instance.controller = controller;
  }
}
