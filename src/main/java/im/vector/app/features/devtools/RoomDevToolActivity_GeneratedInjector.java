package im.vector.app.features.devtools;

/** What Hilt would generate for RoomDevToolActivity: the component that injects it. */
public interface RoomDevToolActivity_GeneratedInjector {
  void injectRoomDevToolActivity(RoomDevToolActivity instance);
}
