/*
 * Fills the room profile's fragments and bottom sheets from the app's singleton graph. Every
 * default method reaches that graph through fragmentC().singletonC, takes instances from its
 * binding groups (roomProfile, rooms, libs, core, common) and hands them to the screen. Most
 * methods call the static setters of the screen's _MembersInjector one field at a time. The two
 * bottom sheets instead build a MembersInjector from providers and let injectMembers pull the
 * values. The user-details fragment has its fields assigned directly.
 */
package im.vector.app.core.di;

import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.features.roomprofile.alias.RoomAliasFragment;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.alias.RoomAliasFragment_MembersInjector;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsFragment;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_MembersInjector;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.permissions.RoomPermissionsFragment_MembersInjector;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.RoomSettingsFragment_MembersInjector;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_MembersInjector;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.uploads.RoomUploadsFragment_MembersInjector;
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment;
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_MembersInjector;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_MembersInjector;
import com.calbenex.app.features.userprofile.UserDetailsProfileController;
import com.calbenex.app.features.userprofile.UserDetailsProfileFragment;
import com.calbenex.app.features.userprofile.UserDetailsProfileFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_MembersInjector;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_GeneratedInjector;
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_MembersInjector;

/** Injects the room profile's screens; FragmentC implements it. */
public interface RoomProfileFragmentInjectors extends RoomSettingsFragment_GeneratedInjector,
    RoomHistoryVisibilityBottomSheet_GeneratedInjector,
    RoomJoinRuleBottomSheet_GeneratedInjector,
    RoomAliasFragment_GeneratedInjector,
    RoomPermissionsFragment_GeneratedInjector,
    RoomNotificationSettingsFragment_GeneratedInjector,
    RoomUploadsFragment_GeneratedInjector,
    RoomUploadsFilesFragment_GeneratedInjector,
    RoomUploadsMediaFragment_GeneratedInjector,
    UserDetailsProfileFragment_GeneratedInjector,
    RoomJoinRuleFragment_GeneratedInjector,
    RoomJoinRuleChooseRestrictedFragment_GeneratedInjector {

  /**
   * The only abstract method declared here, and every default method below calls it and then reads
   * singletonC. The implementer must therefore return a component whose singletonC is already set,
   * or injection ends in a NullPointerException.
   */
  FragmentC fragmentC();

  @Override
  default void injectRoomSettingsFragment(RoomSettingsFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The controller comes from the roomProfile group and the renderer from the rooms group. The
    // rooms group's renderer provider forwards each get() to the home bindings' renderer, and
    // every screen below that takes a renderer gets it by that same route.
    RoomSettingsFragment_MembersInjector.injectController(f, c.roomProfile.roomSettingsController.get());
    RoomSettingsFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
    RoomSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(f, c.libs.galleryOrCameraHelperFactory.get());
  }

  @Override
  default void injectRoomHistoryVisibilityBottomSheet(RoomHistoryVisibilityBottomSheet f) {
    // Builds a MembersInjector from two providers rather than calling setters.
    // RecyclerView.RecycledViewPool::new makes a new pool on each get(), and none is cached here.
    // The controller goes in as a provider, not an instance, so it is only obtained when
    // injectMembers runs.
    RoomHistoryVisibilityBottomSheet_MembersInjector.create(RecyclerView.RecycledViewPool::new,
        fragmentC().singletonC.roomProfile.roomHistoryVisibilityController).injectMembers(f);
  }

  @Override
  default void injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet f) {
    // Same pattern as the history-visibility sheet, with the join-rule controller provider in
    // place of the history one.
    RoomJoinRuleBottomSheet_MembersInjector.create(RecyclerView.RecycledViewPool::new,
        fragmentC().singletonC.roomProfile.roomJoinRuleController).injectMembers(f);
  }

  @Override
  default void injectRoomAliasFragment(RoomAliasFragment f) {
    SingletonC c = fragmentC().singletonC;
    RoomAliasFragment_MembersInjector.injectController(f, c.roomProfile.roomAliasController.get());
    RoomAliasFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
  }

  @Override
  default void injectRoomPermissionsFragment(RoomPermissionsFragment f) {
    SingletonC c = fragmentC().singletonC;
    RoomPermissionsFragment_MembersInjector.injectController(f, c.roomProfile.roomPermissionsController.get());
    RoomPermissionsFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
  }

  @Override
  default void injectRoomNotificationSettingsFragment(RoomNotificationSettingsFragment f) {
    SingletonC c = fragmentC().singletonC;
    // Alone among these screens, it also receives a view-model factory, taken from the roomProfile
    // group like its controller.
    RoomNotificationSettingsFragment_MembersInjector.injectViewModelFactory(f, c.roomProfile.roomNotificationSettingsViewModelFactory.get());
    RoomNotificationSettingsFragment_MembersInjector.injectRoomNotificationSettingsController(f, c.roomProfile.roomNotificationSettingsController.get());
    RoomNotificationSettingsFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
  }

  @Override
  default void injectRoomUploadsFragment(RoomUploadsFragment f) {
    // Takes nothing from roomProfile: its renderer, notification utilities and clock come from the
    // rooms, core and common groups.
    SingletonC c = fragmentC().singletonC;
    RoomUploadsFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
    RoomUploadsFragment_MembersInjector.injectNotificationUtils(f, c.core.notificationUtils.get());
    RoomUploadsFragment_MembersInjector.injectClock(f, c.common.clock.get());
  }

  @Override
  default void injectRoomUploadsFilesFragment(RoomUploadsFilesFragment f) {
    // Only the files controller is set; this fragment receives no renderer.
    RoomUploadsFilesFragment_MembersInjector.injectController(f, fragmentC().singletonC.roomProfile.uploadsFileController.get());
  }

  @Override
  default void injectRoomUploadsMediaFragment(RoomUploadsMediaFragment f) {
    SingletonC c = fragmentC().singletonC;
    RoomUploadsMediaFragment_MembersInjector.injectController(f, c.roomProfile.uploadsMediaController.get());
    RoomUploadsMediaFragment_MembersInjector.injectDimensionConverter(f, c.common.dimensionConverter.get());
  }

  @Override
  default void injectUserDetailsProfileFragment(UserDetailsProfileFragment f) {
    SingletonC c = fragmentC().singletonC;
    // Builds the controller here instead of through a binding, so every injection makes a new one
    // from the current string and color providers. Both fields are assigned directly rather than
    // through a _MembersInjector, which compiles only while they stay public, since the fragment
    // lives in another package.
    f.controller = new UserDetailsProfileController(c.common.stringProvider.get(), c.common.colorProvider.get());
    f.avatarRenderer = c.rooms.avatarRenderer.get();
  }

  @Override
  default void injectRoomJoinRuleFragment(RoomJoinRuleFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The controller is the roomProfile group's advanced join-rule controller, a different binding
    // from the roomJoinRuleController that the join-rule bottom sheet gets.
    RoomJoinRuleFragment_MembersInjector.injectController(f, c.roomProfile.roomJoinRuleAdvancedController.get());
    RoomJoinRuleFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
  }

  @Override
  default void injectRoomJoinRuleChooseRestrictedFragment(RoomJoinRuleChooseRestrictedFragment f) {
    SingletonC c = fragmentC().singletonC;
    RoomJoinRuleChooseRestrictedFragment_MembersInjector.injectController(f, c.roomProfile.chooseRestrictedController.get());
    RoomJoinRuleChooseRestrictedFragment_MembersInjector.injectAvatarRenderer(f, c.rooms.avatarRenderer.get());
  }
}
