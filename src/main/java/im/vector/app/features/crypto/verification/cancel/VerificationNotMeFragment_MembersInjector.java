/*
 * Sets the controller field on a VerificationNotMeFragment. injectMembers resolves the
 * VerificationNotMeController provider, and injectController assigns the result to the fragment's
 * field.
 */
package im.vector.app.features.crypto.verification.cancel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationNotMeFragment_MembersInjector implements MembersInjector<VerificationNotMeFragment> {
  private final Provider<VerificationNotMeController> controllerProvider;

  public VerificationNotMeFragment_MembersInjector(
      Provider<VerificationNotMeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(VerificationNotMeFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static MembersInjector<VerificationNotMeFragment> create(
      Provider<VerificationNotMeController> controllerProvider) {
    return new VerificationNotMeFragment_MembersInjector(controllerProvider);
  }

  public static void injectController(VerificationNotMeFragment instance,
      VerificationNotMeController controller) {
    // Because this is a plain assignment, the field must be visible from this package, and it is
    // overwritten if injection runs twice on the same fragment.
    instance.controller = controller;
  }
}
