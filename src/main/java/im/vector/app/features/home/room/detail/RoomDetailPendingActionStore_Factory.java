/*
 * Supplies RoomDetailPendingActionStore objects for Dagger with no dependencies: create returns
 * one shared factory held in InstanceHolder, while get builds a new store on every call.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

public final class RoomDetailPendingActionStore_Factory implements Factory<RoomDetailPendingActionStore> {
  @Override
  public RoomDetailPendingActionStore get() {
    return newInstance();
  }

  public static RoomDetailPendingActionStore_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RoomDetailPendingActionStore newInstance() {
    return new RoomDetailPendingActionStore();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is accessed, following the language's class
     * initialisation rules.
     */
    private static final RoomDetailPendingActionStore_Factory INSTANCE = new RoomDetailPendingActionStore_Factory();

    private InstanceHolder() {}

    public static RoomDetailPendingActionStore_Factory getInstance() {
      return INSTANCE;
    }
  }
}
