/*
 * Dagger factory for RoomJoinRuleSharedActionViewModel, which has no dependencies. create always
 * returns the single factory kept in InstanceHolder, and get builds a new view model on each call.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

import dagger.internal.Factory;

public final class RoomJoinRuleSharedActionViewModel_Factory implements Factory<RoomJoinRuleSharedActionViewModel> {
  @Override
  public RoomJoinRuleSharedActionViewModel get() {
    return newInstance();
  }

  public static RoomJoinRuleSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomJoinRuleSharedActionViewModel newInstance() {
    return new RoomJoinRuleSharedActionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, with class initialization ordering its creation
     * across threads.
     */
    private static final RoomJoinRuleSharedActionViewModel_Factory INSTANCE = new RoomJoinRuleSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
