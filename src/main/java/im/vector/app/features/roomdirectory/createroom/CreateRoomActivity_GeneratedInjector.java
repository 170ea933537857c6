package im.vector.app.features.roomdirectory.createroom;

/** Implemented by the activity component that injects CreateRoomActivity. */
public interface CreateRoomActivity_GeneratedInjector {
  void injectCreateRoomActivity(CreateRoomActivity createRoomActivity);
}
