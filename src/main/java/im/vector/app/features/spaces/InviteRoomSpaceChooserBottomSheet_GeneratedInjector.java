package im.vector.app.features.spaces;

/** Implemented by the fragment component that injects InviteRoomSpaceChooserBottomSheet. */
public interface InviteRoomSpaceChooserBottomSheet_GeneratedInjector {
  void injectInviteRoomSpaceChooserBottomSheet(InviteRoomSpaceChooserBottomSheet inviteRoomSpaceChooserBottomSheet);
}
