package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.invite.InvitesAcceptor_Factory;
import contacts.ContactsDataSource;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_Factory;
import im.vector.app.features.createdirect.CreateDirectRoomViewModel_Factory_Impl;
import im.vector.app.features.contactsbook.ContactsBookViewModel_Factory;
import im.vector.app.features.contactsbook.ContactsBookViewModel_Factory_Impl;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.AvatarRenderer_Factory;
import im.vector.app.features.home.InitSyncStepFormatter;
import im.vector.app.features.home.InitSyncStepFormatter_Factory;
import im.vector.app.features.home.NotificationPermissionManager;
import im.vector.app.features.home.NotificationPermissionManager_Factory;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_Factory;
import im.vector.app.features.home.UnknownDeviceDetectorSharedViewModel_Factory_Impl;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory_Impl;
import im.vector.app.features.home.room.list.RoomListFooterController;
import im.vector.app.features.home.room.list.RoomListFooterController_Factory;
import im.vector.app.features.home.room.list.home.HomeLayoutPreferencesStore;
import im.vector.app.features.home.room.list.home.HomeLayoutPreferencesStore_Factory;
import im.vector.app.features.home.room.list.home.invites.InvitesViewModel;
import im.vector.app.features.home.room.list.home.invites.InvitesViewModel_Factory;
import im.vector.app.features.home.room.list.home.invites.InvitesViewModel_Factory_Impl;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesCarouselController;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesCarouselController_Factory;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore_Factory;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesViewModel;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesViewModel_Factory;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesViewModel_Factory_Impl;
import im.vector.app.features.invite.InviteUsersToRoomViewModel;
import im.vector.app.features.invite.InviteUsersToRoomViewModel_Factory;
import im.vector.app.features.invite.InviteUsersToRoomViewModel_Factory_Impl;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.Session2;
import raw.RawService;
import resources.UserPreferences;

/** The singletons of home, room list, people and invites (P06), created lazily: a provider's lambda runs at its first get(). */
public final class HomeBindings {

  private final SingletonC c;

  public final Provider<InvitesAcceptor> invitesAcceptor;

  /** The open session; the home's classes are used only while one is open. */
  public final Provider<Session2> session;
  /** The avatars of users, rooms and contacts (one for the app; it keeps the colours it picked). */
  public final Provider<AvatarRenderer> avatarRenderer;
  public final Provider<InitSyncStepFormatter> initSyncStepFormatter;
  public final Provider<NotificationPermissionManager> notificationPermissionManager;
  public final Provider<HomeLayoutPreferencesStore> homeLayoutPreferencesStore;
  public final Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStore;
  public final Provider<UserPreferences> userPreferences;
  public final Provider<ContactsDataSource> contactsDataSource;
  // Epoxy controllers: a new one for each screen that shows it.
  public final Provider<RoomListFooterController> roomListFooterController;
  public final Provider<ReleaseNotesCarouselController> releaseNotesCarouselController;
  public final Provider<RawService> rawService;

  HomeBindings(SingletonC c) {
    this.c = c;
    invitesAcceptor = DoubleCheck.provider(() -> InvitesAcceptor_Factory.newInstance(c.core.sessionDataSource.get(), c.core.autoAcceptInvites.get()));
    session = () -> (Session2) c.common.activeSessionHolder.get().getActiveSession();
    avatarRenderer = DoubleCheck.provider(AvatarRenderer_Factory.create(c.common.activeSessionHolder,
        () -> c.timeline.matrixItemColorProvider.get(), c.common.dimensionConverter));
    initSyncStepFormatter = DoubleCheck.provider(InitSyncStepFormatter_Factory.create(c.common.stringProvider));
    notificationPermissionManager = DoubleCheck.provider(NotificationPermissionManager_Factory.create(c.common.sdkInt, c.common.vectorPreferences));
    homeLayoutPreferencesStore = DoubleCheck.provider(HomeLayoutPreferencesStore_Factory.create(c.common.context));
    releaseNotesPreferencesStore = DoubleCheck.provider(ReleaseNotesPreferencesStore_Factory.create(c.common.context));
    userPreferences = DoubleCheck.provider(() -> new UserPreferences(c.common.vectorPreferences.get()));
    contactsDataSource = DoubleCheck.provider(() -> new ContactsDataSource(c.common.context.get()));
    roomListFooterController = RoomListFooterController_Factory.create(c.common.stringProvider, userPreferences);
    releaseNotesCarouselController = ReleaseNotesCarouselController_Factory.create();
    rawService = DoubleCheck.provider(RawService::new);
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    Provider<Session> anySession = session::get;
    factories.put(UnknownDeviceDetectorSharedViewModel.class, UnknownDeviceDetectorSharedViewModel_Factory_Impl.create(
        UnknownDeviceDetectorSharedViewModel_Factory.create(session, c.common.vectorPreferences, c.common.clock)).get());
    factories.put(BreadcrumbsViewModel.class, BreadcrumbsViewModel_Factory_Impl.create(BreadcrumbsViewModel_Factory.create(anySession)).get());
    factories.put(ReleaseNotesViewModel.class, ReleaseNotesViewModel_Factory_Impl.create(ReleaseNotesViewModel_Factory.create()).get());
    factories.put(InvitesViewModel.class, InvitesViewModel_Factory_Impl.create(InvitesViewModel_Factory.create(
        anySession, c.common.stringProvider, c.common.drawableProvider)).get());
    factories.put(InviteUsersToRoomViewModel.class, InviteUsersToRoomViewModel_Factory_Impl.create(InviteUsersToRoomViewModel_Factory.create(
        anySession, c.common.stringProvider)).get());
    factories.put(ContactsBookViewModel.class, ContactsBookViewModel_Factory_Impl.create(ContactsBookViewModel_Factory.create(
        contactsDataSource, c.common.stringProvider, anySession)).get());
    factories.put(CreateDirectRoomViewModel.class, CreateDirectRoomViewModel_Factory_Impl.create(CreateDirectRoomViewModel_Factory.create(
        rawService, c.common.vectorPreferences, session, c.common.analyticsTracker)).get());
  }
}
