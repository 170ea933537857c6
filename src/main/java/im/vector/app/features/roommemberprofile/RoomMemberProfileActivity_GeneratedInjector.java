package im.vector.app.features.roommemberprofile;

/** Implemented by the activity component that injects RoomMemberProfileActivity. */
public interface RoomMemberProfileActivity_GeneratedInjector {
  void injectRoomMemberProfileActivity(RoomMemberProfileActivity roomMemberProfileActivity);
}
