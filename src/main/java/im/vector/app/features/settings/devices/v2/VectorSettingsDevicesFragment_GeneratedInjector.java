/*
 * The single method through which the fragment's onAttach hands itself over for injection.
 */
package im.vector.app.features.settings.devices.v2;

public interface VectorSettingsDevicesFragment_GeneratedInjector {
  void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment vectorSettingsDevicesFragment);
}
