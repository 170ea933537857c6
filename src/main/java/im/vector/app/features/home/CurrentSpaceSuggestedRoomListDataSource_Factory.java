/*
 * Supplies CurrentSpaceSuggestedRoomListDataSource objects that need no dependencies. create
 * always returns the one factory held in InstanceHolder, which the JVM sets up when that holder
 * class is first used. Every get call still builds a new data source.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

public final class CurrentSpaceSuggestedRoomListDataSource_Factory implements Factory<CurrentSpaceSuggestedRoomListDataSource> {
  @Override
  public CurrentSpaceSuggestedRoomListDataSource get() {
    // Returns a new object on each call; sharing applies only to the factory, not to the data
    // source.
    return newInstance();
  }

  public static CurrentSpaceSuggestedRoomListDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentSpaceSuggestedRoomListDataSource newInstance() {
    return new CurrentSpaceSuggestedRoomListDataSource();
  }

  // Lazily created shared factory instance.
  public static final class InstanceHolder {
    private static final CurrentSpaceSuggestedRoomListDataSource_Factory INSTANCE = new CurrentSpaceSuggestedRoomListDataSource_Factory();

    private InstanceHolder() {}
  }
}
