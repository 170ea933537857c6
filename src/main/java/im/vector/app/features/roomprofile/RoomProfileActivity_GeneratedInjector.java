package im.vector.app.features.roomprofile;

/** Implemented by the activity component that injects RoomProfileActivity. */
public interface RoomProfileActivity_GeneratedInjector {
  void injectRoomProfileActivity(RoomProfileActivity roomProfileActivity);
}
