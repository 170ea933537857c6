/*
 * Declares the call through which onAttach fills VerificationCancelFragment's injected controller.
 */
package im.vector.app.features.crypto.verification.cancel;

public interface VerificationCancelFragment_GeneratedInjector {
  void injectVerificationCancelFragment(VerificationCancelFragment verificationCancelFragment);
}
