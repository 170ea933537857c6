/*
 * Sets the controller field of a VerificationEmojiCodeFragment after the fragment has been
 * constructed. injectMembers takes one controller from the stored Provider and hands it to the
 * static injectController, which performs the plain field write.
 */
package im.vector.app.features.crypto.verification.emoji;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerificationEmojiCodeFragment_MembersInjector implements MembersInjector<VerificationEmojiCodeFragment> {
  private final Provider<VerificationEmojiCodeController> controllerProvider;

  public VerificationEmojiCodeFragment_MembersInjector(
      Provider<VerificationEmojiCodeController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<VerificationEmojiCodeFragment> create(
      Provider<VerificationEmojiCodeController> controllerProvider) {
    return new VerificationEmojiCodeFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(VerificationEmojiCodeFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Injects controller into the <code>im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment.controller</code> field.
   */
  public static void injectController(VerificationEmojiCodeFragment instance,
      VerificationEmojiCodeController controller) {
    // This is a direct field write from another class, so the fragment's controller field must
    // stay non-private and in this package for this line to compile.
    instance.controller = controller;
  }
}
