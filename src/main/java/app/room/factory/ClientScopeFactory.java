/*
 * Supplies the ClientScope made by RoomModule.provideClientScope. If that method returns null,
 * Dagger's checkNotNullFromProvides throws a NullPointerException rather than handing null on.
 */
package app.room.factory;

import concurrency.ClientScope;

public final class ClientScopeFactory implements dagger.internal.Factory<ClientScope> {
  @Override
  public ClientScope get() {
    return newInstance();
  }

  public static ClientScopeFactory create() {
    return InstanceHolder.instance();
  }

  public static ClientScope newInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RoomModule.provideClientScope());
  }

  /**
   * Holds the one shared factory, which class initialization creates on first use; the factory
   * keeps no state.
   */
  public static final class InstanceHolder {
    public static final ClientScopeFactory INSTANCE = new ClientScopeFactory();

    public static ClientScopeFactory instance() {
      return INSTANCE;
    }
  }
}
