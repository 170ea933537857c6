/*
 * Yields the scope.ExecutionScope from RoomModule.provideEventScope. Dagger's not-null check turns
 * a null result into a NullPointerException.
 */
package app.room.factory;

public final class EventScopeFactory implements dagger.internal.Factory<scope.ExecutionScope> {
  @Override
  public scope.ExecutionScope get() {
    return newInstance();
  }

  public static EventScopeFactory create() {
    return InstanceHolder.instance();
  }

  public static scope.ExecutionScope newInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RoomModule.provideEventScope());
  }

  /**
   * Creates the single stateless factory lazily, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final EventScopeFactory INSTANCE = new EventScopeFactory();

    public static EventScopeFactory instance() {
      return INSTANCE;
    }
  }
}
