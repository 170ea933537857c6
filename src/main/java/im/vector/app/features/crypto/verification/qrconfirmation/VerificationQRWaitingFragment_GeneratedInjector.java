/*
 * Injection entry point the QR waiting fragment's component is cast to.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

public interface VerificationQRWaitingFragment_GeneratedInjector {
  void injectVerificationQRWaitingFragment(VerificationQRWaitingFragment fragment);
}
