/*
 * Wraps a SessionLiveData in a new CryptoSessionInfoProvider on every get(), calling the
 * SessionLiveData provider each time. DeviceListManagerFactory and CryptoServiceFactory both take
 * a Provider<CryptoSessionInfoProvider>, which this factory satisfies.
 */
package crypto.factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;

import dagger.internal.Factory;
import livedata.SessionLiveData;

public final class SessionInfoProviderFactory implements Factory<CryptoSessionInfoProvider> {
  public final Provider<SessionLiveData> storeProvider;

  public SessionInfoProviderFactory(Provider<SessionLiveData> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CryptoSessionInfoProvider get() {
    return provideInstance(storeProvider.get());
  }

  public static SessionInfoProviderFactory create(Provider<SessionLiveData> storeProvider) {
    return new SessionInfoProviderFactory(storeProvider);
  }

  public static CryptoSessionInfoProvider provideInstance(SessionLiveData store) {
    return new CryptoSessionInfoProvider(store);
  }
}
