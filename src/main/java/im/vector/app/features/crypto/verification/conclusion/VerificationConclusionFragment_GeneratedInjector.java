/*
 * The injection entry point that the conclusion fragment's component is cast to in onAttach.
 */
package im.vector.app.features.crypto.verification.conclusion;

public interface VerificationConclusionFragment_GeneratedInjector {
  void injectVerificationConclusionFragment(VerificationConclusionFragment verificationConclusionFragment);
}
