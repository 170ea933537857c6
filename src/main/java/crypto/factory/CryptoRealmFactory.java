package crypto.factory;

import io.realm.e2_2;

import javax.inject.Provider;

import app.sessioncache.SessionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory. Each get() pulls a realm from the provider and asks CryptoModule for a new
 * SessionCache.
 */
public final class CryptoRealmFactory implements Factory<SessionCache> {
  public final Provider<e2_2> realmProvider;

  public CryptoRealmFactory(Provider<e2_2> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SessionCache get() {
    return provideInstance(realmProvider.get());
  }

  public static CryptoRealmFactory create(Provider<e2_2> realmProvider) {
    return new CryptoRealmFactory(realmProvider);
  }

  public static SessionCache provideInstance(e2_2 realm) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(CryptoModule.sessionCache(realm));
  }
}
