/*
 * Fills the members of the home, room list, people and invite fragments from the singleton graph,
 * which is reached through fragmentC(). The static of() turns a fragment into the implementation
 * of these injectors by way of its Hilt fragment component. Each inject method reads providers
 * from HomeBindings, CommonBindings and the core and timeline groups at call time. Unscoped
 * controllers give each fragment its own instance, while cached objects such as the avatar
 * renderer are shared across all of them. Unlike the activity injectors, there is no shared
 * base-class step.
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import im.vector.app.features.contactsbook.ContactsBookFragment;
import im.vector.app.features.contactsbook.ContactsBookFragment_MembersInjector;
import im.vector.app.features.home.HomeDetailFragment;
import im.vector.app.features.home.HomeDetailFragment_MembersInjector;
import im.vector.app.features.home.HomeDrawerFragment;
import im.vector.app.features.home.HomeDrawerFragment_MembersInjector;
import im.vector.app.features.home.NewHomeDetailFragment;
import im.vector.app.features.home.NewHomeDetailFragment_MembersInjector;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment_MembersInjector;
import im.vector.app.features.home.room.list.RoomListFragment;
import im.vector.app.features.home.room.list.RoomListFragment_MembersInjector;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector;
import im.vector.app.features.home.room.list.home.HomeRoomListFragment;
import im.vector.app.features.home.room.list.home.HomeRoomListFragment_MembersInjector;
import im.vector.app.features.home.room.list.home.NewChatBottomSheet;
import im.vector.app.features.home.room.list.home.NewChatBottomSheet_MembersInjector;
import im.vector.app.features.home.room.list.home.invites.InvitesFragment;
import im.vector.app.features.home.room.list.home.invites.InvitesFragment_MembersInjector;
import im.vector.app.features.userdirectory.UserListFragment;
import im.vector.app.features.userdirectory.UserListFragment_MembersInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import im.vector.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment;
import im.vector.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment_MembersInjector;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesFragment;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesFragment_MembersInjector;

/**
 * Injects the fragments of home, room list, people and invites; FragmentC implements it. The
 * fragments that Hilt would have given a Hilt_ base call the method for them in their onAttach.
 */
public interface HomeFragmentInjectors extends app.home.HomeFragmentInjector {

  /**
   * Overrides the inherited method for HomeMainFragment; its member set by injectSession receives
   * the cached VibrateUseCase.
   */
  @Override
  default void injectFragment(com.calbenex.app.features.home.HomeMainFragment f) {
    app.home.HomeMainFragmentMembersInjector.injectSession(f, home().vibrateUseCase.get());
  }

  /**
   * Every default method reaches the singleton graph through the returned component's singletonC
   * field.
   */
  FragmentC fragmentC();

  /** The injectors of a fragment of the home, from the component of its activity (an @AndroidEntryPoint one). */
  static HomeFragmentInjectors of(Fragment fragment) {
    // The cast succeeds only when the generated fragment component implements this interface. The
    // fragment must be attached, because the component manager derives the component from its host
    // activity.
    return (HomeFragmentInjectors) new FragmentComponentManager(fragment).generatedComponent();
  }

  /**
   * Shortcut to the home bindings group.
   */
  private HomeBindings home() {
    return fragmentC().singletonC.home;
  }

  /**
   * Shortcut to the common bindings group.
   */
  private CommonBindings common() {
    return fragmentC().singletonC.common;
  }

  default void injectHomeDrawerFragment(HomeDrawerFragment f) {
    // The session is read from the active session holder at injection time, so the fragment keeps
    // the one that was open when it was injected.
    HomeDrawerFragment_MembersInjector.injectSession(f, home().session.get());
    HomeDrawerFragment_MembersInjector.injectVectorPreferences(f, common().vectorPreferences.get());
    HomeDrawerFragment_MembersInjector.injectAvatarRenderer(f, home().avatarRenderer.get());
    HomeDrawerFragment_MembersInjector.injectBuildMeta(f, common().buildMeta.get());
    HomeDrawerFragment_MembersInjector.injectPermalinkFactory(f, fragmentC().singletonC.core.permalinkFactory.get());
  }

  default void injectBreadcrumbsFragment(BreadcrumbsFragment f) {
    // A new breadcrumbs controller for each fragment, drawing with the shared avatar renderer.
    BreadcrumbsFragment_MembersInjector.injectBreadcrumbsController(f, home().breadcrumbsController.get());
  }

  default void injectHomeDetailFragment(HomeDetailFragment f) {
    // Mostly cached singletons, so all home detail fragments share them.
    HomeDetailFragment_MembersInjector.injectAvatarRenderer(f, home().avatarRenderer.get());
    HomeDetailFragment_MembersInjector.injectColorProvider(f, common().colorProvider.get());
    HomeDetailFragment_MembersInjector.injectAlertManager(f, fragmentC().singletonC.core.popupAlertManager.get());
    HomeDetailFragment_MembersInjector.injectCallManager(f, common().webRtcCallManager.get());
    HomeDetailFragment_MembersInjector.injectVectorPreferences(f, common().vectorPreferences.get());
    HomeDetailFragment_MembersInjector.injectSpaceStateHandler(f, common().spaceStateHandler.get());
    HomeDetailFragment_MembersInjector.injectVectorLocale(f, common().vectorLocaleProvider.get());
  }

  default void injectNewHomeDetailFragment(NewHomeDetailFragment f) {
    // Same members as HomeDetailFragment, except that build metadata takes the place of the locale
    // provider.
    NewHomeDetailFragment_MembersInjector.injectAvatarRenderer(f, home().avatarRenderer.get());
    NewHomeDetailFragment_MembersInjector.injectColorProvider(f, common().colorProvider.get());
    NewHomeDetailFragment_MembersInjector.injectAlertManager(f, fragmentC().singletonC.core.popupAlertManager.get());
    NewHomeDetailFragment_MembersInjector.injectCallManager(f, common().webRtcCallManager.get());
    NewHomeDetailFragment_MembersInjector.injectVectorPreferences(f, common().vectorPreferences.get());
    NewHomeDetailFragment_MembersInjector.injectSpaceStateHandler(f, common().spaceStateHandler.get());
    NewHomeDetailFragment_MembersInjector.injectBuildMeta(f, common().buildMeta.get());
  }

  default void injectRoomListFragment(RoomListFragment f) {
    // The paged controller factory and the footer controller are unscoped, so each room list
    // fragment gets its own.
    RoomListFragment_MembersInjector.injectPagedControllerFactory(f, home().roomSummaryPagedControllerFactory.get());
    RoomListFragment_MembersInjector.injectNotificationDrawerManager(f, fragmentC().singletonC.core.notificationDrawerManager.get());
    RoomListFragment_MembersInjector.injectFooterController(f, home().roomListFooterController.get());
    RoomListFragment_MembersInjector.injectUserPreferencesProvider(f, home().userPreferences.get());
  }

  default void injectHomeRoomListFragment(HomeRoomListFragment f) {
    // The header and room controllers are new for each fragment; the user preferences object is
    // the shared cached one.
    HomeRoomListFragment_MembersInjector.injectUserPreferencesProvider(f, home().userPreferences.get());
    HomeRoomListFragment_MembersInjector.injectHeadersController(f, home().homeRoomsHeadersController.get());
    HomeRoomListFragment_MembersInjector.injectRoomsController(f, home().homeFilteredRoomsController.get());
  }

  default void injectInvitesFragment(InvitesFragment f) {
    // A new invites controller for each fragment.
    InvitesFragment_MembersInjector.injectController(f, home().invitesController.get());
    InvitesFragment_MembersInjector.injectNotificationDrawerManager(f, fragmentC().singletonC.core.notificationDrawerManager.get());
  }

  default void injectUserListFragment(UserListFragment f) {
    // A new user list controller for each fragment, with the cached avatar renderer and dimension
    // provider.
    UserListFragment_MembersInjector.injectUserListController(f, home().userListController.get());
    UserListFragment_MembersInjector.injectDimensionConverter(f, common().dimensionConverter.get());
    UserListFragment_MembersInjector.injectAvatarRenderer(f, home().avatarRenderer.get());
    UserListFragment_MembersInjector.injectDimensionProvider(f, home().dimensionProvider.get());
  }

  default void injectContactsBookFragment(ContactsBookFragment f) {
    // A new contacts book controller for each fragment.
    ContactsBookFragment_MembersInjector.injectContactsBookController(f, home().contactsBookController.get());
  }

  default void injectRoomListQuickActionsBottomSheet(RoomListQuickActionsBottomSheet f) {
    // Each bottom sheet gets its own RecycledViewPool, created here rather than taken from the
    // graph, so its views are not shared with other sheets.
    RoomListQuickActionsBottomSheet_MembersInjector.injectSharedViewPool(f, new RecyclerView.RecycledViewPool());
    RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsEpoxyController(f, home().roomListQuickActionsEpoxyController.get());
    RoomListQuickActionsBottomSheet_MembersInjector.injectNavigator(f, fragmentC().singletonC.core.navigator.get());
    RoomListQuickActionsBottomSheet_MembersInjector.injectErrorFormatter(f, common().errorFormatter.get());
  }

  default void injectNewChatBottomSheet(NewChatBottomSheet f) {
    // Only the navigator is injected.
    NewChatBottomSheet_MembersInjector.injectNavigator(f, fragmentC().singletonC.core.navigator.get());
  }

  default void injectHomeLayoutSettingBottomDialogFragment(HomeLayoutSettingBottomDialogFragment f) {
    // The cached layout preferences store, shared by every dialog.
    HomeLayoutSettingBottomDialogFragment_MembersInjector.injectPreferencesStore(f, home().homeLayoutPreferencesStore.get());
  }

  default void injectReleaseNotesFragment(ReleaseNotesFragment f) {
    // A new carousel controller for each fragment.
    ReleaseNotesFragment_MembersInjector.injectCarouselController(f, home().releaseNotesCarouselController.get());
  }

  default void injectThreadListFragment(im.vector.app.features.home.room.threads.list.views.ThreadListFragment f) {
    // Fields are assigned directly rather than through a members injector. The controller is built
    // here at each injection, using the cached avatar renderer, the string provider and the
    // timeline group's date formatter.
    f.threadListController = new im.vector.app.features.home.room.threads.list.views.ThreadListController(
        home().avatarRenderer.get(), common().stringProvider.get(), fragmentC().singletonC.timeline.vectorDateFormatter.get());
    // The core group's navigator, the same provider the other fragments above use.
    f.navigator = fragmentC().singletonC.core.navigator.get();
  }
}
