package im.vector.app.features.roomdirectory;

/** Implemented by the activity component that injects RoomDirectoryActivity. */
public interface RoomDirectoryActivity_GeneratedInjector {
  void injectRoomDirectoryActivity(RoomDirectoryActivity roomDirectoryActivity);
}
