package im.vector.app.features.roomprofile;

/** Implemented by the fragment component that injects RoomProfileFragment. */
public interface RoomProfileFragment_GeneratedInjector {
  void injectRoomProfileFragment(RoomProfileFragment roomProfileFragment);
}
