/*
 * Produces OverlayListener objects for Dagger from an MXOlmDevice, a CryptoDatabase and an
 * EnsureOlmSessionsForDevicesAction, the last being the type that
 * EnsureOlmSessionsForDevicesActionFactory builds. get() resolves the three providers in
 * declaration order and passes the results straight to newInstance, which calls the
 * OverlayListener constructor. Nothing is cached between calls.
 */
package app.crypto.factory;

import database.CryptoDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;

public final class OlmSessionEnsurerFactory implements Factory<OverlayListener> {
  public final Provider<MXOlmDevice> olmDevice;

  public final Provider<CryptoDatabase> sessionFactory;

  /**
   * Held as a Provider rather than a built action, so no action is obtained when this factory is
   * constructed, only when get() runs.
   */
  public final Provider<EnsureOlmSessionsForDevicesAction> ensureAction;

  public OlmSessionEnsurerFactory(Provider<MXOlmDevice> olmDevice,
      Provider<CryptoDatabase> sessionFactory,
      Provider<EnsureOlmSessionsForDevicesAction> ensureAction) {
    this.olmDevice = olmDevice;
    this.sessionFactory = sessionFactory;
    this.ensureAction = ensureAction;
  }

  public static OlmSessionEnsurerFactory create(Provider<MXOlmDevice> olmDevice,
      Provider<CryptoDatabase> sessionFactory,
      Provider<EnsureOlmSessionsForDevicesAction> ensureAction) {
    return new OlmSessionEnsurerFactory(olmDevice, sessionFactory, ensureAction);
  }

  public static OverlayListener newInstance(MXOlmDevice olmDevice, CryptoDatabase sessionFactory,
      EnsureOlmSessionsForDevicesAction ensureAction) {
    return new OverlayListener(olmDevice, sessionFactory, ensureAction);
  }

  @Override
  public OverlayListener get() {
    return newInstance(olmDevice.get(), sessionFactory.get(), ensureAction.get());
  }
}
