/*
 * Supplies ChronologicalRoomComparator instances for Dagger: get() builds a new one each call, and
 * since nothing is injected, create() hands back the single factory kept in InstanceHolder,
 * initialised on first access by JVM class loading.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

public final class ChronologicalRoomComparator_Factory implements Factory<ChronologicalRoomComparator> {
  @Override
  public ChronologicalRoomComparator get() {
    return newInstance();
  }

  public static ChronologicalRoomComparator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ChronologicalRoomComparator newInstance() {
    return new ChronologicalRoomComparator();
  }

  public static final class InstanceHolder {
    private static final ChronologicalRoomComparator_Factory INSTANCE = new ChronologicalRoomComparator_Factory();

    private InstanceHolder() {
    }

    public static ChronologicalRoomComparator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
