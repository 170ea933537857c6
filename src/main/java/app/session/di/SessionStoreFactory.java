/*
 * create() returns the single factory held in InstanceHolder, while each get() makes a new
 * SessionStore with its no-argument constructor. The factory is shared, but no store ever is.
 */
package app.session.di;

import storage.SessionStore;

public final class SessionStoreFactory implements dagger.internal.Factory<SessionStore> {
  @Override
  public SessionStore get() {
    return proxyCreateSessionStore();
  }

  public static SessionStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SessionStore proxyCreateSessionStore() {
    return new SessionStore();
  }

  public static final class InstanceHolder {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public static SessionStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
