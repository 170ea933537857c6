package im.vector.app.features.spaces.invite;

/** Implemented by the fragment component that injects SpaceInviteBottomSheet. */
public interface SpaceInviteBottomSheet_GeneratedInjector {
  void injectSpaceInviteBottomSheet(SpaceInviteBottomSheet spaceInviteBottomSheet);
}
