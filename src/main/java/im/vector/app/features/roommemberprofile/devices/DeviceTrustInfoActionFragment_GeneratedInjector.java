/*
 * The call through which the fragment's component fills DeviceTrustInfoActionFragment's injected
 * fields.
 */
package im.vector.app.features.roommemberprofile.devices;

public interface DeviceTrustInfoActionFragment_GeneratedInjector {
  void injectDeviceTrustInfoActionFragment(DeviceTrustInfoActionFragment deviceTrustInfoActionFragment);
}
