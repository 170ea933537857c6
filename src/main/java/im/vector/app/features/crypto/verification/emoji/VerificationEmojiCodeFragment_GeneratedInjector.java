/*
 * The injection entry point that the emoji fragment's component is cast to in onAttach.
 */
package im.vector.app.features.crypto.verification.emoji;

public interface VerificationEmojiCodeFragment_GeneratedInjector {
  void injectVerificationEmojiCodeFragment(VerificationEmojiCodeFragment verificationChooseMethodFragment);
}
