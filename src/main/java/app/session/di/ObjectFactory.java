/*
 * create() returns one shared factory through InstanceHolder, but every get() still builds a new
 * SessionRegistry, because the factory caches no registry.
 */
package app.session.di;

public final class ObjectFactory implements dagger.internal.Factory<SessionRegistry> {
  @Override
  public SessionRegistry get() {
    return proxyCreateRegistry();
  }

  public static ObjectFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SessionRegistry proxyCreateRegistry() {
    return new SessionRegistry();
  }

  public static final class InstanceHolder {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    public static ObjectFactory getInstance() {
      return INSTANCE;
    }
  }
}
