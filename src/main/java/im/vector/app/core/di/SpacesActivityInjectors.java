/*
 * Fills the fields of the space explore and space manage activities: both get the shared base
 * activity fields through ActivityC, and the manage screen also gets its two list controllers from
 * the spaces bindings.
 */
package im.vector.app.core.di;

import im.vector.app.features.spaces.SpaceExploreActivity;
import im.vector.app.features.spaces.SpaceExploreActivity_GeneratedInjector;
import im.vector.app.features.spaces.manage.SpaceManageActivity;
import im.vector.app.features.spaces.manage.SpaceManageActivity_GeneratedInjector;

/** Injects the activities of the spaces half of rooms and spaces; ActivityC implements it. */
public interface SpacesActivityInjectors extends SpaceExploreActivity_GeneratedInjector,
    SpaceManageActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectSpaceExploreActivity(SpaceExploreActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSpaceManageActivity(SpaceManageActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    SpacesBindings spaces = activityC().singletonC.spaces;
    // spaceManageRoomsController's provider constructs a new controller on each get(), so each
    // activity has its own.
    a.roomsController = spaces.spaceManageRoomsController.get();
    a.addRoomListController = spaces.addRoomListController.get();
  }
}
