/*
 * Supplies the quick-actions shared view model, which takes no constructor arguments. get returns
 * a new view model on each call, while create always returns the one factory kept in
 * InstanceHolder.
 */
package im.vector.app.features.home.room.list.actions;

import dagger.internal.Factory;

public final class RoomListQuickActionsSharedActionViewModel_Factory implements Factory<RoomListQuickActionsSharedActionViewModel> {
  @Override
  public RoomListQuickActionsSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomListQuickActionsSharedActionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomListQuickActionsSharedActionViewModel newInstance() {
    return new RoomListQuickActionsSharedActionViewModel();
  }

  /**
   * The JVM creates the factory once, thread-safely, when this holder is first used.
   */
  public static final class InstanceHolder {
    private static final RoomListQuickActionsSharedActionViewModel_Factory INSTANCE = new RoomListQuickActionsSharedActionViewModel_Factory();

    private InstanceHolder() {}

    public static RoomListQuickActionsSharedActionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
