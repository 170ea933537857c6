/*
 * Supplies the room-list shared view model, which has no dependencies. Each get builds a new one,
 * and create returns a single factory kept in InstanceHolder.
 */
package im.vector.app.features.home.room.list.actions;

import dagger.internal.Factory;

public final class RoomListSharedActionViewModel_Factory implements Factory<RoomListSharedActionViewModel> {
  @Override
  public RoomListSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomListSharedActionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomListSharedActionViewModel newInstance() {
    return new RoomListSharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built once on first use of InstanceHolder, so every create call gets this same object.
     */
    private static final RoomListSharedActionViewModel_Factory INSTANCE = new RoomListSharedActionViewModel_Factory();

    private InstanceHolder() {}

    public static RoomListSharedActionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
