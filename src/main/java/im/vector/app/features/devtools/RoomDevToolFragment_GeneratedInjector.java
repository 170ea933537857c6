package im.vector.app.features.devtools;

/** What Hilt would generate for RoomDevToolFragment: the component that injects it. */
public interface RoomDevToolFragment_GeneratedInjector {
  void injectRoomDevToolFragment(RoomDevToolFragment instance);
}
