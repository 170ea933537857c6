package app.sessioncache;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds the OverlayListener from the RealmConfiguration its provider returns. The provider is asked again on
 * every get(), and this factory keeps no instance of its own.
 */
public final class CacheFactory implements dagger.internal.Factory<OverlayListener> {
  public final Provider<RealmConfiguration> realmProvider;

  public CacheFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static CacheFactory create(Provider<RealmConfiguration> realmProvider) {
    return new CacheFactory(realmProvider);
  }

  /**
   * This is static so that a caller already holding an RealmConfiguration can get the listener without wrapping
   * it in a Provider.
   */
  public static OverlayListener provideCache(RealmConfiguration realm) {
    return Preconditions.checkNotNullFromProvides(CacheModule.provideOverlayListener(realm));
  }

  @Override
  public OverlayListener get() {
    return provideCache(realmProvider.get());
  }
}
