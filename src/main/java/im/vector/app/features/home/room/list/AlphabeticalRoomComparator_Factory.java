/*
 * Dagger factory producing a fresh AlphabeticalRoomComparator on every get() call. The comparator
 * needs no dependencies, so create() always returns one shared factory, built the first time
 * InstanceHolder is touched.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

public final class AlphabeticalRoomComparator_Factory implements Factory<AlphabeticalRoomComparator> {
  @Override
  public AlphabeticalRoomComparator get() {
    return newInstance();
  }

  public static AlphabeticalRoomComparator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AlphabeticalRoomComparator newInstance() {
    return new AlphabeticalRoomComparator();
  }

  public static final class InstanceHolder {
    private static final AlphabeticalRoomComparator_Factory INSTANCE = new AlphabeticalRoomComparator_Factory();

    private InstanceHolder() {
    }

    public static AlphabeticalRoomComparator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
