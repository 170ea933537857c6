package im.vector.app.features.roommemberprofile;

/** Implemented by the fragment component that injects RoomMemberProfileFragment. */
public interface RoomMemberProfileFragment_GeneratedInjector {
  void injectRoomMemberProfileFragment(RoomMemberProfileFragment roomMemberProfileFragment);
}
