/*
 * Builds a SessionCryptoContext from the credentials, the crypto database and the olm device, each
 * held as a Provider and resolved only when get() runs. create wraps the constructor, and get()
 * hands the three resolved values to newInstance, which passes them to the SessionCryptoContext
 * constructor in the same order.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import database.CryptoDatabase;

public final class CredentialsOlmDeviceFactory implements dagger.internal.Factory<SessionCryptoContext> {
  public final Provider<Credentials> credentials;

  public final Provider<CryptoDatabase> cryptoDatabase;

  public final Provider<MXOlmDevice> olmDevice;

  public CredentialsOlmDeviceFactory(Provider<Credentials> credentials,
      Provider<CryptoDatabase> cryptoDatabase, Provider<MXOlmDevice> olmDevice) {
    this.credentials = credentials;
    this.cryptoDatabase = cryptoDatabase;
    this.olmDevice = olmDevice;
  }

  public static CredentialsOlmDeviceFactory create(Provider<Credentials> credentials,
      Provider<CryptoDatabase> cryptoDatabase, Provider<MXOlmDevice> olmDevice) {
    return new CredentialsOlmDeviceFactory(credentials, cryptoDatabase, olmDevice);
  }

  public static SessionCryptoContext newInstance(Credentials credentials,
      CryptoDatabase cryptoDatabase, MXOlmDevice olmDevice) {
    return new SessionCryptoContext(credentials, cryptoDatabase, olmDevice);
  }

  @Override
  public SessionCryptoContext get() {
    // Each call resolves all three providers again and builds a new context, since no instance is
    // kept. Java evaluates the arguments left to right, so the credentials are fetched first.
    return newInstance(credentials.get(), cryptoDatabase.get(), olmDevice.get());
  }
}
