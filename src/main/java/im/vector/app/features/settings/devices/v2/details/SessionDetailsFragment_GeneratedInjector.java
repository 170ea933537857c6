/*
 * SessionDetailsFragment's onAttach casts its component to this type and passes itself in.
 */
package im.vector.app.features.settings.devices.v2.details;

public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(SessionDetailsFragment sessionDetailsFragment);
}
