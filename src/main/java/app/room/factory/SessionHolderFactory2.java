/*
 * Builds a SessionStoreHolder around a SessionStore. get resolves the stored provider each time
 * and newInstance calls the constructor, so each call returns a new holder object whatever the
 * provider's own binding.
 */
package app.room.factory;

import javax.inject.Provider;

import storage.SessionStore;

public final class SessionHolderFactory2 implements dagger.internal.Factory<SessionStoreHolder> {
  public final Provider<SessionStore> sessionProvider;

  public SessionHolderFactory2(Provider<SessionStore> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SessionStoreHolder get() {
    return newInstance(sessionProvider.get());
  }

  public static SessionHolderFactory2 create(Provider<SessionStore> sessionProvider) {
    return new SessionHolderFactory2(sessionProvider);
  }

  public static SessionStoreHolder newInstance(SessionStore session) {
    return new SessionStoreHolder(session);
  }
}
