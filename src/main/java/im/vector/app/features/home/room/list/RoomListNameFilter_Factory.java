/*
 * Supplies RoomListNameFilter instances with no dependencies through one shared factory object,
 * and get() builds a new filter each time.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

public final class RoomListNameFilter_Factory implements Factory<RoomListNameFilter> {
  @Override
  public RoomListNameFilter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory instance held in InstanceHolder.
   */
  public static RoomListNameFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomListNameFilter newInstance() {
    return new RoomListNameFilter();
  }

  /**
   * A nested holder class is initialized by the JVM only on first access, so INSTANCE is created
   * lazily and once.
   */
  public static final class InstanceHolder {
    private static final RoomListNameFilter_Factory INSTANCE = new RoomListNameFilter_Factory();
  }
}
