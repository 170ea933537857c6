package app.sessioncache;

import gp.f_2;

import io.realm.e2_2;

import javax.inject.Provider;

/**
 * Builds the OverlayListener from the e2_2 its provider returns. The provider is asked again on
 * every get(), and this factory keeps no instance of its own.
 */
public final class CacheFactory implements gp.d_2<OverlayListener> {
  public final Provider<e2_2> realmProvider;

  public CacheFactory(Provider<e2_2> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static CacheFactory create(Provider<e2_2> realmProvider) {
    return new CacheFactory(realmProvider);
  }

  /**
   * This is static so that a caller already holding an e2_2 can get the listener without wrapping
   * it in a Provider.
   */
  public static OverlayListener provideCache(e2_2 realm) {
    return f_2.e(CacheModule.provideOverlayListener(realm));
  }

  @Override
  public OverlayListener get() {
    return provideCache(realmProvider.get());
  }
}
