/*
 * Declares the call that fills VerificationNotMeFragment's injected controller when it attaches.
 */
package im.vector.app.features.crypto.verification.cancel;

public interface VerificationNotMeFragment_GeneratedInjector {
  void injectVerificationNotMeFragment(VerificationNotMeFragment verificationNotMeFragment);
}
