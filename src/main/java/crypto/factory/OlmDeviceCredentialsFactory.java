/*
 * Builds a DeviceCredentials by pairing the account Credentials with an MXOlmDevice, both resolved
 * from their Providers each time get() runs. newInstance passes them to the DeviceCredentials
 * constructor in that order.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

public final class OlmDeviceCredentialsFactory implements dagger.internal.Factory<DeviceCredentials> {
  public final Provider<Credentials> credentials;

  public final Provider<MXOlmDevice> olmDevice;

  public OlmDeviceCredentialsFactory(Provider<Credentials> credentials,
      Provider<MXOlmDevice> olmDevice) {
    this.credentials = credentials;
    this.olmDevice = olmDevice;
  }

  public static OlmDeviceCredentialsFactory create(Provider<Credentials> credentials,
      Provider<MXOlmDevice> olmDevice) {
    return new OlmDeviceCredentialsFactory(credentials, olmDevice);
  }

  public static DeviceCredentials newInstance(Credentials credentials, MXOlmDevice olmDevice) {
    return new DeviceCredentials(credentials, olmDevice);
  }

  @Override
  public DeviceCredentials get() {
    // The credentials are resolved before the olm device, because Java evaluates the arguments
    // left to right.
    return newInstance(credentials.get(), olmDevice.get());
  }
}
