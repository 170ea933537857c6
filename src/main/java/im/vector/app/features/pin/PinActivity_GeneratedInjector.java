/*
 * Declares the method through which a PinActivity gets its injected fields.
 */
package im.vector.app.features.pin;

public interface PinActivity_GeneratedInjector {
  void injectPinActivity(PinActivity pinActivity);
}
