/*
 * The injection entry point that the scanned-by-other fragment's component is cast to.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

public interface VerificationQrScannedByOtherFragment_GeneratedInjector {
  void injectVerificationQrScannedByOtherFragment(VerificationQrScannedByOtherFragment fragment);
}
