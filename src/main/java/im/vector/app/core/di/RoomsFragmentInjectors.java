/*
 * Fills the room-directory, room-preview, profile, member-profile, create-room and space
 * fragments, mostly from SingletonC's rooms group with a few values from the core, libs and
 * timeline groups. Every default method reaches the graph through fragmentC().singletonC and sets
 * fields with the generated _MembersInjector setters. CreateRoomFragment also has one field
 * assigned directly. All controllers come from unscoped providers, so each injection builds new
 * ones, while the pending-action store is one shared instance.
 */
package im.vector.app.core.di;

import im.vector.app.features.roomdirectory.PublicRoomsFragment;
import im.vector.app.features.roomdirectory.PublicRoomsFragment_GeneratedInjector;
import im.vector.app.features.roomdirectory.PublicRoomsFragment_MembersInjector;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_GeneratedInjector;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_MembersInjector;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment_GeneratedInjector;
import im.vector.app.features.roomdirectory.createroom.CreateRoomFragment_MembersInjector;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment_GeneratedInjector;
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector;
import im.vector.app.features.roomprofile.RoomProfileFragment;
import im.vector.app.features.roomprofile.RoomProfileFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.RoomProfileFragment_MembersInjector;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedFragment;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedFragment_GeneratedInjector;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedFragment_MembersInjector;
import im.vector.app.features.spaces.people.SpacePeopleFragment;
import im.vector.app.features.spaces.people.SpacePeopleFragment_GeneratedInjector;
import im.vector.app.features.spaces.people.SpacePeopleFragment_MembersInjector;
import im.vector.app.features.spaces.preview.SpacePreviewFragment;
import im.vector.app.features.spaces.preview.SpacePreviewFragment_GeneratedInjector;
import im.vector.app.features.spaces.preview.SpacePreviewFragment_MembersInjector;

/** Injects the fragments of rooms and spaces; FragmentC implements it. */
public interface RoomsFragmentInjectors extends PublicRoomsFragment_GeneratedInjector,
    RoomPreviewNoPreviewFragment_GeneratedInjector,
    RoomProfileFragment_GeneratedInjector,
    SpacePreviewFragment_GeneratedInjector,
    CreateRoomFragment_GeneratedInjector,
    RoomMemberProfileFragment_GeneratedInjector,
    SpaceLeaveAdvancedFragment_GeneratedInjector,
    SpacePeopleFragment_GeneratedInjector {

  /**
   * The only member the implementer provides. Every method below reads singletonC through it, so
   * that field must be set before any fragment is injected.
   */
  FragmentC fragmentC();

  @Override
  default void injectPublicRoomsFragment(PublicRoomsFragment f) {
    RoomsBindings rooms = fragmentC().singletonC.rooms;
    // publicRoomsController is unscoped, so each fragment gets its own controller. The permalink
    // factory comes from the core group instead.
    PublicRoomsFragment_MembersInjector.injectPublicRoomsController(f, rooms.publicRoomsController.get());
    PublicRoomsFragment_MembersInjector.injectPermalinkFactory(f, fragmentC().singletonC.core.permalinkFactory.get());
  }

  @Override
  default void injectRoomPreviewNoPreviewFragment(RoomPreviewNoPreviewFragment f) {
    RoomPreviewNoPreviewFragment_MembersInjector.injectAvatarRenderer(f, fragmentC().singletonC.rooms.avatarRenderer.get());
  }

  @Override
  default void injectRoomProfileFragment(RoomProfileFragment f) {
    RoomsBindings rooms = fragmentC().singletonC.rooms;
    RoomProfileFragment_MembersInjector.injectRoomProfileController(f, rooms.roomProfileController.get());
    RoomProfileFragment_MembersInjector.injectAvatarRenderer(f, fragmentC().singletonC.rooms.avatarRenderer.get());
    // The same single DoubleCheck-scoped store that RoomMemberProfileFragment receives.
    RoomProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(f, rooms.roomDetailPendingActionStore.get());
  }

  @Override
  default void injectSpacePreviewFragment(SpacePreviewFragment f) {
    RoomsBindings rooms = fragmentC().singletonC.rooms;
    SpacePreviewFragment_MembersInjector.injectAvatarRenderer(f, fragmentC().singletonC.rooms.avatarRenderer.get());
    // spacePreviewController is unscoped, so each injection builds a new controller on the shared
    // renderer provider.
    SpacePreviewFragment_MembersInjector.injectEpoxyController(f, rooms.spacePreviewController.get());
  }

  @Override
  default void injectCreateRoomFragment(CreateRoomFragment f) {
    RoomsBindings rooms = fragmentC().singletonC.rooms;
    CreateRoomFragment_MembersInjector.injectCreateRoomController(f, rooms.createRoomController.get());
    CreateRoomFragment_MembersInjector.injectCreateSpaceController(f, rooms.createSubSpaceController.get());
    CreateRoomFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(f, fragmentC().singletonC.libs.galleryOrCameraHelperFactory.get());
    // Assigned directly rather than through the members injector, so the field must stay
    // accessible from this package. This get() runs the provider's lambda, which builds a new form
    // controller and a new alias formatter.
    f.newCreateRoomController = rooms.newCreateRoomController.get();
  }

  @Override
  default void injectRoomMemberProfileFragment(RoomMemberProfileFragment f) {
    RoomsBindings rooms = fragmentC().singletonC.rooms;
    RoomMemberProfileFragment_MembersInjector.injectRoomMemberProfileController(f, rooms.roomMemberProfileController.get());
    RoomMemberProfileFragment_MembersInjector.injectAvatarRenderer(f, rooms.avatarRenderer.get());
    RoomMemberProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(f, rooms.roomDetailPendingActionStore.get());
    // The only value in this file taken from the timeline group, so injecting this fragment
    // requires that group to be set on SingletonC.
    RoomMemberProfileFragment_MembersInjector.injectMatrixItemColorProvider(f, fragmentC().singletonC.timeline.matrixItemColorProvider.get());
  }

  @Override
  default void injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment f) {
    // Only the children-selection controller is set; the fragment gets no renderer of its own,
    // though that controller is built on one.
    SpaceLeaveAdvancedFragment_MembersInjector.injectController(f, fragmentC().singletonC.rooms.selectChildrenController.get());
  }

  @Override
  default void injectSpacePeopleFragment(SpacePeopleFragment f) {
    // Only the people-list controller is set. Each controller built gets a new
    // RoomMemberSummaryFilter from its method-reference provider.
    SpacePeopleFragment_MembersInjector.injectEpoxyController(f, fragmentC().singletonC.rooms.spacePeopleListController.get());
  }
}
