package im.vector.app.features.roomdirectory.roompreview;

/** Implemented by the fragment component that injects RoomPreviewNoPreviewFragment. */
public interface RoomPreviewNoPreviewFragment_GeneratedInjector {
  void injectRoomPreviewNoPreviewFragment(RoomPreviewNoPreviewFragment roomPreviewNoPreviewFragment);
}
