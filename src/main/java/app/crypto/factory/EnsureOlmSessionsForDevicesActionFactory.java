/*
 * Builds EnsureOlmSessionsForDevicesAction objects for Dagger by taking an MXOlmDevice, a
 * CryptoStore and a RoomKeyRequestSender from three providers and passing them, in that order, to
 * the action's constructor. The providers are stored at construction and read only when get()
 * runs. As a result, each get() call asks every provider again and yields a fresh action.
 */
package app.crypto.factory;

import sender.RoomKeyRequestSender;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;

import store.CryptoStore;

public final class EnsureOlmSessionsForDevicesActionFactory implements Factory<EnsureOlmSessionsForDevicesAction> {
  public final Provider<MXOlmDevice> olmDevice;

  public final Provider<CryptoStore> sessionHelper;

  public final Provider<RoomKeyRequestSender> sessionStore;

  public EnsureOlmSessionsForDevicesActionFactory(Provider<MXOlmDevice> olmDevice,
      Provider<CryptoStore> sessionHelper, Provider<RoomKeyRequestSender> sessionStore) {
    this.olmDevice = olmDevice;
    this.sessionHelper = sessionHelper;
    this.sessionStore = sessionStore;
  }

  public static EnsureOlmSessionsForDevicesActionFactory create(Provider<MXOlmDevice> olmDevice,
      Provider<CryptoStore> sessionHelper, Provider<RoomKeyRequestSender> sessionStore) {
    return new EnsureOlmSessionsForDevicesActionFactory(olmDevice, sessionHelper, sessionStore);
  }

  public static EnsureOlmSessionsForDevicesAction newInstance(MXOlmDevice olmDevice,
      CryptoStore sessionHelper, RoomKeyRequestSender sessionStore) {
    return new EnsureOlmSessionsForDevicesAction(olmDevice, sessionHelper, sessionStore);
  }

  @Override
  public EnsureOlmSessionsForDevicesAction get() {
    // The providers are resolved left to right at call time. A null provider field fails here with
    // a NullPointerException, not when the factory is constructed.
    return newInstance(olmDevice.get(), sessionHelper.get(), sessionStore.get());
  }
}
