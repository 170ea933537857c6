/*
 * Declares the call through which onAttach fills VerificationChooseMethodFragment's injected
 * controller.
 */
package im.vector.app.features.crypto.verification.choose;

public interface VerificationChooseMethodFragment_GeneratedInjector {
  void injectVerificationChooseMethodFragment(VerificationChooseMethodFragment verificationChooseMethodFragment);
}
