package im.vector.app.features.home.room.detail;

/** Implemented by the activity component that injects RoomDetailActivity. */
public interface RoomDetailActivity_GeneratedInjector {
  void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity);
}
