/*
 * Assembles a OneTimeKeysUploader from an MXOlmDevice, DeviceCredentials, a UserApi, a
 * SessionScope and an Android Context. get() resolves the five providers left to right, and
 * provideInstance calls the constructor with them in the same order, producing a new uploader each
 * time. CryptoServiceFactory takes a Provider<OneTimeKeysUploader>, which this factory satisfies.
 */
package crypto.factory;

import android.content.Context;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OneTimeKeysUploader;

import dagger.internal.Factory;
import scope.SessionScope;
import tasks.UserApi;

public final class OneTimeKeysUploaderFactory implements Factory<OneTimeKeysUploader> {
  public final Provider<MXOlmDevice> crypto;
  public final Provider<DeviceCredentials> locations;
  public final Provider<UserApi> apiProvider;
  public final Provider<SessionScope> schedulersProvider;
  /**
   * The Context is passed on exactly as the provider returns it; nothing here converts it to the
   * application context.
   */
  public final Provider<Context> contextProvider;

  public OneTimeKeysUploaderFactory(Provider<MXOlmDevice> crypto,
      Provider<DeviceCredentials> locations, Provider<UserApi> apiProvider,
      Provider<SessionScope> schedulersProvider, Provider<Context> contextProvider) {
    this.crypto = crypto;
    this.locations = locations;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTimeKeysUploader get() {
    return provideInstance(crypto.get(), locations.get(), apiProvider.get(), schedulersProvider.get(), contextProvider.get());
  }

  public static OneTimeKeysUploaderFactory create(Provider<MXOlmDevice> crypto,
      Provider<DeviceCredentials> locations, Provider<UserApi> apiProvider,
      Provider<SessionScope> schedulersProvider, Provider<Context> contextProvider) {
    return new OneTimeKeysUploaderFactory(crypto, locations, apiProvider, schedulersProvider, contextProvider);
  }

  /**
   * The five parameters have five distinct types, so each argument's position is tied to its type.
   */
  public static OneTimeKeysUploader provideInstance(MXOlmDevice crypto, DeviceCredentials locations,
      UserApi apiProvider, SessionScope schedulersProvider, Context contextProvider) {
    return new OneTimeKeysUploader(crypto, locations, apiProvider, schedulersProvider, contextProvider);
  }
}
