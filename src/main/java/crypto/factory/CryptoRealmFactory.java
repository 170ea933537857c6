/*
 * Turns a RealmConfiguration into a SessionCache through CryptoModule.sessionCache, and
 * provideInstance throws if that yields null. The RealmConfiguration provider is called on every
 * get(); RealmFactory in this package is a Provider<RealmConfiguration> that fits here.
 */
package crypto.factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import app.sessioncache.SessionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoRealmFactory implements Factory<SessionCache> {
  public final Provider<RealmConfiguration> realmProvider;

  public CryptoRealmFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SessionCache get() {
    return provideInstance(realmProvider.get());
  }

  public static CryptoRealmFactory create(Provider<RealmConfiguration> realmProvider) {
    return new CryptoRealmFactory(realmProvider);
  }

  public static SessionCache provideInstance(RealmConfiguration realm) {
    return Preconditions.checkNotNullFromProvides(CryptoModule.sessionCache(realm));
  }
}
