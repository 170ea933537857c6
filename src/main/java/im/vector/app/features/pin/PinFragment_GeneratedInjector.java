/*
 * Declares the call through which a PinFragment gets its dependencies injected.
 */
package im.vector.app.features.pin;

public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment pinFragment);
}
