/*
 * Lets onAttach cast the fragment's component and inject its fields.
 */
package im.vector.app.features.crypto.verification.request;

public interface VerificationRequestFragment_GeneratedInjector {
  void injectVerificationRequestFragment(VerificationRequestFragment verificationRequestFragment);
}
