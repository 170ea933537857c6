/*
 * Fills the injected fields of the spaces, matrix.to and room directory picker fragments and
 * bottom sheets. Each default method reaches the application graph through fragmentC().singletonC
 * and calls get() on the matching providers at injection time. Most values come from the spaces
 * bindings. The navigator, bug reporter and permalink handler come from core, and the preferences,
 * color provider and session holder come from common. An implementer supplies only fragmentC();
 * everything else is inherited.
 */
package im.vector.app.core.di;

import im.vector.app.features.matrixto.MatrixToBottomSheet;
import im.vector.app.features.matrixto.MatrixToBottomSheet_GeneratedInjector;
import im.vector.app.features.matrixto.MatrixToBottomSheet_MembersInjector;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment_GeneratedInjector;
import im.vector.app.features.matrixto.MatrixToRoomSpaceFragment_MembersInjector;
import im.vector.app.features.matrixto.MatrixToUserFragment;
import im.vector.app.features.matrixto.MatrixToUserFragment_GeneratedInjector;
import im.vector.app.features.matrixto.MatrixToUserFragment_MembersInjector;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_GeneratedInjector;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_MembersInjector;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet_GeneratedInjector;
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet_MembersInjector;
import im.vector.app.features.spaces.SpaceListFragment;
import im.vector.app.features.spaces.SpaceListFragment_GeneratedInjector;
import im.vector.app.features.spaces.SpaceListFragment_MembersInjector;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet_GeneratedInjector;
import im.vector.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment_GeneratedInjector;
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment_MembersInjector;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet_GeneratedInjector;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet_MembersInjector;

/** Injects the fragments and sheets of the spaces half of rooms and spaces; FragmentC implements it. */
public interface SpacesFragmentInjectors extends SpaceListFragment_GeneratedInjector,
    SpaceSettingsMenuBottomSheet_GeneratedInjector,
    SpaceDirectoryFragment_GeneratedInjector,
    SpaceInviteBottomSheet_GeneratedInjector,
    MatrixToBottomSheet_GeneratedInjector,
    MatrixToUserFragment_GeneratedInjector,
    MatrixToRoomSpaceFragment_GeneratedInjector,
    RoomDirectoryPickerFragment_GeneratedInjector,
    InviteRoomSpaceChooserBottomSheet_GeneratedInjector {

  /**
   * The one member an implementer must supply; every default method below starts from its
   * singletonC field.
   */
  FragmentC fragmentC();

  @Override
  default void injectSpaceListFragment(SpaceListFragment f) {
    // The fragment takes two controllers of different classes, one from each summary controller
    // provider; both were built over the same forwarding avatar renderer and common's string
    // provider.
    SpacesBindings spaces = fragmentC().singletonC.spaces;
    SpaceListFragment_MembersInjector.injectSpaceController(f, spaces.spaceSummaryController.get());
    SpaceListFragment_MembersInjector.injectNewSpaceController(f, spaces.newSpaceSummaryController.get());
    SpaceListFragment_MembersInjector.injectVectorPreferences(f, fragmentC().singletonC.common.vectorPreferences.get());
  }

  @Override
  default void injectSpaceSettingsMenuBottomSheet(SpaceSettingsMenuBottomSheet f) {
    SingletonC c = fragmentC().singletonC;
    SpaceSettingsMenuBottomSheet_MembersInjector.injectNavigator(f, c.core.navigator.get());
    // This avatarRenderer is the spaces provider, which forwards to home's, so the sheet gets
    // whatever home's avatar renderer provider returns.
    SpaceSettingsMenuBottomSheet_MembersInjector.injectAvatarRenderer(f, c.spaces.avatarRenderer.get());
    SpaceSettingsMenuBottomSheet_MembersInjector.injectBugReporter(f, c.core.bugReporter.get());
  }

  @Override
  default void injectSpaceDirectoryFragment(SpaceDirectoryFragment f) {
    SingletonC c = fragmentC().singletonC;
    SpaceDirectoryFragment_MembersInjector.injectEpoxyController(f, c.spaces.spaceDirectoryController.get());
    // The permalink handler comes from core rather than from the spaces bindings, unlike the
    // controller above it.
    SpaceDirectoryFragment_MembersInjector.injectPermalinkHandler(f, c.core.permalinkHandler.get());
    SpaceDirectoryFragment_MembersInjector.injectColorProvider(f, c.common.colorProvider.get());
  }

  @Override
  default void injectSpaceInviteBottomSheet(SpaceInviteBottomSheet f) {
    SpacesBindings spaces = fragmentC().singletonC.spaces;
    SpaceInviteBottomSheet_MembersInjector.injectAvatarRenderer(f, spaces.avatarRenderer.get());
    // spaceCardRenderer is also given to MatrixToRoomSpaceFragment below; both read the same
    // spaces provider.
    SpaceInviteBottomSheet_MembersInjector.injectSpaceCardRenderer(f, spaces.spaceCardRenderer.get());
  }

  @Override
  default void injectMatrixToBottomSheet(MatrixToBottomSheet f) {
    // The matrix.to sheet and its user and room or space fragments all take their avatar renderer
    // from the spaces forwarding provider.
    MatrixToBottomSheet_MembersInjector.injectAvatarRenderer(f, fragmentC().singletonC.spaces.avatarRenderer.get());
  }

  @Override
  default void injectMatrixToUserFragment(MatrixToUserFragment f) {
    MatrixToUserFragment_MembersInjector.injectAvatarRenderer(f, fragmentC().singletonC.spaces.avatarRenderer.get());
  }

  @Override
  default void injectMatrixToRoomSpaceFragment(MatrixToRoomSpaceFragment f) {
    SpacesBindings spaces = fragmentC().singletonC.spaces;
    MatrixToRoomSpaceFragment_MembersInjector.injectAvatarRenderer(f, spaces.avatarRenderer.get());
    MatrixToRoomSpaceFragment_MembersInjector.injectSpaceCardRenderer(f, spaces.spaceCardRenderer.get());
  }

  @Override
  default void injectRoomDirectoryPickerFragment(RoomDirectoryPickerFragment f) {
    // The picker controller's provider was built in SpacesBindings from common's string, color,
    // dimension and error formatting providers.
    RoomDirectoryPickerFragment_MembersInjector.injectRoomDirectoryPickerController(f, fragmentC().singletonC.spaces.roomDirectoryPickerController.get());
  }

  @Override
  default void injectInviteRoomSpaceChooserBottomSheet(InviteRoomSpaceChooserBottomSheet f) {
    // This sheet receives nothing from the spaces bindings, only common's session holder.
    InviteRoomSpaceChooserBottomSheet_MembersInjector.injectActiveSessionHolder(f, fragmentC().singletonC.common.activeSessionHolder.get());
  }
}
