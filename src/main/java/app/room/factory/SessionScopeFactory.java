/*
 * Returns the scope.ExecutionScope built by RoomModule.provideSessionScope. A null from that
 * method becomes a NullPointerException through Dagger's provides check.
 */
package app.room.factory;

public final class SessionScopeFactory implements dagger.internal.Factory<scope.ExecutionScope> {
  @Override
  public scope.ExecutionScope get() {
    return newInstance();
  }

  public static SessionScopeFactory create() {
    return InstanceHolder.instance();
  }

  public static scope.ExecutionScope newInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RoomModule.provideSessionScope());
  }

  /**
   * Shares one instance of the stateless factory, created when this holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    public static final SessionScopeFactory INSTANCE = new SessionScopeFactory();

    public static SessionScopeFactory instance() {
      return INSTANCE;
    }
  }
}
