package im.vector.app.features.widgets.permissions;

/** Injects a RoomWidgetPermissionBottomSheet; the fragment component implements it. */
public interface RoomWidgetPermissionBottomSheet_GeneratedInjector {
  void injectRoomWidgetPermissionBottomSheet(RoomWidgetPermissionBottomSheet sheet);
}
