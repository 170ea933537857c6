/*
 * Supplies ProfileStore objects with no dependencies; each get() builds a new store.
 */
package app.session;

public final class ProfileStoreFactory implements dagger.internal.Factory<ProfileStore> {
  @Override
  public ProfileStore get() {
    return newInstance();
  }

  public static ProfileStoreFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ProfileStore newInstance() {
    return new ProfileStore();
  }

  /**
   * The JVM initializes this nested class, and with it the shared factory, on first access and in
   * a thread-safe way.
   */
  public static final class SingletonHolder {
    public static final ProfileStoreFactory instance = new ProfileStoreFactory();

    public static ProfileStoreFactory getInstance() {
      return instance;
    }
  }
}
