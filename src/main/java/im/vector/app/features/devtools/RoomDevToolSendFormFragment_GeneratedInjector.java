package im.vector.app.features.devtools;

/** What Hilt would generate for RoomDevToolSendFormFragment: the component that injects it. */
public interface RoomDevToolSendFormFragment_GeneratedInjector {
  void injectRoomDevToolSendFormFragment(RoomDevToolSendFormFragment instance);
}
