/*
 * Wraps a CryptoDatabase, taken from the stored provider on each get call, in a new SessionHolder
 * via newInstance. create and the constructor only keep the provider.
 */
package app.room.factory;

import javax.inject.Provider;

import database.CryptoDatabase;

public final class SessionHolderFactory implements dagger.internal.Factory<SessionHolder> {
  public final Provider<CryptoDatabase> provider;

  public SessionHolderFactory(Provider<CryptoDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public SessionHolder get() {
    return newInstance(provider.get());
  }

  public static SessionHolderFactory create(Provider<CryptoDatabase> provider) {
    return new SessionHolderFactory(provider);
  }

  public static SessionHolder newInstance(CryptoDatabase cryptoDatabase) {
    return new SessionHolder(cryptoDatabase);
  }
}
