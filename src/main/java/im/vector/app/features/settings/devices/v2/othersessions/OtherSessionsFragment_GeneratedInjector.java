/*
 * Declares the one method a dependency component implements to fill an OtherSessionsFragment's
 * injected fields.
 */
package im.vector.app.features.settings.devices.v2.othersessions;

public interface OtherSessionsFragment_GeneratedInjector {
  void injectOtherSessionsFragment(OtherSessionsFragment otherSessionsFragment);
}
