package im.vector.app.features.roomdirectory.createroom;

/** Implemented by the fragment component that injects CreateRoomFragment. */
public interface CreateRoomFragment_GeneratedInjector {
  void injectCreateRoomFragment(CreateRoomFragment createRoomFragment);
}
