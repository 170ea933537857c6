/*
 * Gives each room and space activity its dependencies by forwarding it to
 * activityC().injectVectorBaseActivityFields. As a result, all nine activities here receive
 * exactly the fields that method sets and nothing beyond them. Each activity's generated injector
 * is implemented by a default method, so an implementing component only has to supply activityC().
 */
package im.vector.app.core.di;

import im.vector.app.features.roomdirectory.RoomDirectoryActivity;
import im.vector.app.features.roomdirectory.RoomDirectoryActivity_GeneratedInjector;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewActivity;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewActivity_GeneratedInjector;
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity;
import im.vector.app.features.roomdirectory.createroom.CreateRoomActivity_GeneratedInjector;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity;
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity_GeneratedInjector;
import im.vector.app.features.roomprofile.RoomProfileActivity;
import im.vector.app.features.roomprofile.RoomProfileActivity_GeneratedInjector;
import im.vector.app.features.spaces.SpaceCreationActivity;
import im.vector.app.features.spaces.SpaceCreationActivity_GeneratedInjector;
import im.vector.app.features.spaces.SpacePreviewActivity;
import im.vector.app.features.spaces.SpacePreviewActivity_GeneratedInjector;
import im.vector.app.features.spaces.people.SpacePeopleActivity;
import im.vector.app.features.spaces.people.SpacePeopleActivity_GeneratedInjector;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedActivity;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedActivity_GeneratedInjector;

/** Injects the activities of rooms and spaces; ActivityC implements it. */
public interface RoomsActivityInjectors extends RoomDirectoryActivity_GeneratedInjector,
    RoomPreviewActivity_GeneratedInjector,
    RoomProfileActivity_GeneratedInjector,
    SpacePreviewActivity_GeneratedInjector,
    CreateRoomActivity_GeneratedInjector,
    RoomMemberProfileActivity_GeneratedInjector,
    SpaceCreationActivity_GeneratedInjector,
    SpaceLeaveAdvancedActivity_GeneratedInjector,
    SpacePeopleActivity_GeneratedInjector {

  /**
   * The only member an implementer must provide. Every default method below calls it anew, so it
   * has to keep returning a usable component for as long as activities are being injected.
   */
  ActivityC activityC();

  @Override
  default void injectRoomDirectoryActivity(RoomDirectoryActivity a) {
    // The activity is passed as its base activity type, so only base-class fields are set. The
    // same single call recurs in every method below.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectRoomPreviewActivity(RoomPreviewActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectRoomProfileActivity(RoomProfileActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSpacePreviewActivity(SpacePreviewActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectCreateRoomActivity(CreateRoomActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectRoomMemberProfileActivity(RoomMemberProfileActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSpaceCreationActivity(SpaceCreationActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSpaceLeaveAdvancedActivity(SpaceLeaveAdvancedActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSpacePeopleActivity(SpacePeopleActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }
}
