/*
 * Dagger factory for RoomHistoryVisibilitySharedActionViewModel, which needs no dependencies.
 * create always returns the one factory held in InstanceHolder, while get and newInstance build a
 * new view model on each call.
 */
package im.vector.app.features.roomprofile.settings.historyvisibility;

import dagger.internal.Factory;

public final class RoomHistoryVisibilitySharedActionViewModel_Factory implements Factory<RoomHistoryVisibilitySharedActionViewModel> {
  @Override
  public RoomHistoryVisibilitySharedActionViewModel get() {
    return newInstance();
  }

  public static RoomHistoryVisibilitySharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomHistoryVisibilitySharedActionViewModel newInstance() {
    return new RoomHistoryVisibilitySharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, that is on the first create() call, and
     * class initialization orders this across threads without a lock.
     */
    private static final RoomHistoryVisibilitySharedActionViewModel_Factory INSTANCE = new RoomHistoryVisibilitySharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
