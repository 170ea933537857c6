/*
 * Lets the fragment's component fill its injected fields from `onAttach`.
 */
package im.vector.app.features.settings.devices;

public interface VectorSettingsDevicesFragment_GeneratedInjector {
  void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment vectorSettingsDevicesFragment);
}
