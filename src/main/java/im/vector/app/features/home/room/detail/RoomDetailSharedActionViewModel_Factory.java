/*
 * Supplies RoomDetailSharedActionViewModel objects for Dagger with no dependencies: the factory
 * itself is a single shared instance, but each get constructs a fresh view model.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

public final class RoomDetailSharedActionViewModel_Factory implements Factory<RoomDetailSharedActionViewModel> {
  @Override
  public RoomDetailSharedActionViewModel get() {
    // Nothing is cached here, so two get calls return two distinct view models.
    return newInstance();
  }

  public static RoomDetailSharedActionViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomDetailSharedActionViewModel newInstance() {
    return new RoomDetailSharedActionViewModel();
  }

  public static final class InstanceHolder {
    private static final RoomDetailSharedActionViewModel_Factory INSTANCE = new RoomDetailSharedActionViewModel_Factory();

    private InstanceHolder() {}

    public static RoomDetailSharedActionViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
