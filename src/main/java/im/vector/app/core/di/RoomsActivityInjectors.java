package im.vector.app.core.di;

import im.vector.app.features.roomdirectory.RoomDirectoryActivity;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity_GeneratedInjector;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewActivity;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewActivity_GeneratedInjector;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.roomprofile.RoomProfileActivity_GeneratedInjector;
import im.vector.app.features.spaces.SpacePreviewActivity;
import im.vector.app.features.spaces.SpacePreviewActivity_GeneratedInjector;

/** Injects the activities of rooms and spaces (P11); ActivityC implements it. */
public interface RoomsActivityInjectors extends RoomDirectoryActivity_GeneratedInjector,
    RoomPreviewActivity_GeneratedInjector,
    RoomProfileActivity_GeneratedInjector,
    SpacePreviewActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectRoomDirectoryActivity(RoomDirectoryActivity a) {
  }

  @Override
  default void injectRoomPreviewActivity(RoomPreviewActivity a) {
  }

  @Override
  default void injectRoomProfileActivity(RoomProfileActivity a) {
  }

  @Override
  default void injectSpacePreviewActivity(SpacePreviewActivity a) {
  }
}
