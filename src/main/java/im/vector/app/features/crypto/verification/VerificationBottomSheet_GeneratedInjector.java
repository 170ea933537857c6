/*
 * Declares the call through which onAttach fills VerificationBottomSheet's injected fields.
 */
package im.vector.app.features.crypto.verification;

public interface VerificationBottomSheet_GeneratedInjector {
  void injectVerificationBottomSheet(VerificationBottomSheet verificationBottomSheet);
}
