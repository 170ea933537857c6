/*
 * Assembles OutgoingKeyRequestHandler objects for Dagger from five inputs: an MXOlmDevice, an
 * OlmSessionStore, an OutgoingKeyRequestManager, a CryptoDatabase and a SessionScope. The
 * constructor and create() only store the providers. get() resolves all five in argument order and
 * calls newInstance, which passes them unchanged to the handler's constructor, so every call
 * produces a new handler.
 */
package app.crypto.factory;

import database.CryptoDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;

import scope.SessionScope;

import crypto.factory.OlmSessionStore;

public final class OutgoingKeyRequestHandlerFactory implements Factory<OutgoingKeyRequestHandler> {
  public final Provider<MXOlmDevice> olmDevice;

  public final Provider<OlmSessionStore> cryptoStore;

  public final Provider<OutgoingKeyRequestManager> keyRequestManager;

  public final Provider<CryptoDatabase> sessionRepository;

  public final Provider<SessionScope> deviceTrust;

  public OutgoingKeyRequestHandlerFactory(Provider<MXOlmDevice> olmDevice,
      Provider<OlmSessionStore> cryptoStore, Provider<OutgoingKeyRequestManager> keyRequestManager,
      Provider<CryptoDatabase> sessionRepository, Provider<SessionScope> deviceTrust) {
    this.olmDevice = olmDevice;
    this.cryptoStore = cryptoStore;
    this.keyRequestManager = keyRequestManager;
    this.sessionRepository = sessionRepository;
    this.deviceTrust = deviceTrust;
  }

  public static OutgoingKeyRequestHandlerFactory create(Provider<MXOlmDevice> olmDevice,
      Provider<OlmSessionStore> cryptoStore, Provider<OutgoingKeyRequestManager> keyRequestManager,
      Provider<CryptoDatabase> sessionRepository, Provider<SessionScope> deviceTrust) {
    return new OutgoingKeyRequestHandlerFactory(olmDevice, cryptoStore, keyRequestManager, sessionRepository, deviceTrust);
  }

  /**
   * Can be called directly when the five dependencies are already at hand. Every parameter type
   * differs, so reordering the arguments fails to compile instead of silently swapping values.
   */
  public static OutgoingKeyRequestHandler newInstance(MXOlmDevice olmDevice,
      OlmSessionStore cryptoStore, OutgoingKeyRequestManager keyRequestManager,
      CryptoDatabase sessionRepository, SessionScope deviceTrust) {
    return new OutgoingKeyRequestHandler(olmDevice, cryptoStore, keyRequestManager, sessionRepository, deviceTrust);
  }

  @Override
  public OutgoingKeyRequestHandler get() {
    // Each provider's get() may itself construct objects. Two calls here can therefore yield
    // handlers that share no inputs unless the providers are scoped.
    return newInstance(olmDevice.get(), cryptoStore.get(), keyRequestManager.get(), sessionRepository.get(), deviceTrust.get());
  }
}
