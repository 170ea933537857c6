package im.vector.app.features.devtools;

/** What Hilt would generate for RoomDevToolStateEventListFragment: the component that injects it. */
public interface RoomDevToolStateEventListFragment_GeneratedInjector {
  void injectRoomDevToolStateEventListFragment(RoomDevToolStateEventListFragment instance);
}
