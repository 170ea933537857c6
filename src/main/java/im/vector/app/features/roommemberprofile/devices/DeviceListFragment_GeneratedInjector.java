/*
 * The call through which the fragment's component fills DeviceListFragment's injected fields.
 */
package im.vector.app.features.roommemberprofile.devices;

public interface DeviceListFragment_GeneratedInjector {
  void injectDeviceListFragment(DeviceListFragment deviceListFragment);
}
