package im.vector.app.features.roomdirectory.roompreview;

/** Implemented by the activity component that injects RoomPreviewActivity. */
public interface RoomPreviewActivity_GeneratedInjector {
  void injectRoomPreviewActivity(RoomPreviewActivity roomPreviewActivity);
}
