package im.vector.app.features.roomdirectory.picker;

/** Implemented by the fragment component that injects RoomDirectoryPickerFragment. */
public interface RoomDirectoryPickerFragment_GeneratedInjector {
  void injectRoomDirectoryPickerFragment(RoomDirectoryPickerFragment roomDirectoryPickerFragment);
}
