/*
 * Builds and holds the object graph behind the home, room list, people and invite screens, and
 * registers their view-model factories. The constructor assigns one provider per field. A provider
 * wrapped in DoubleCheck runs its factory at its first get() and then returns that same instance.
 * A bare factory makes a new object at every get(). Dependencies from other groups of the
 * singleton graph are either passed as provider fields, which must already exist when the
 * constructor runs, or read inside lambdas that run only on the first get(). registerViewModels
 * puts an assisted factory into the caller's map for each view model class, and those factories
 * capture this object's providers.
 */
package im.vector.app.core.di;

import java.util.Map;

import app.chip.icon.DimensionProvider;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.createdirect.DirectRoomHelper_Factory;
import im.vector.app.features.home.HomeDetailViewModel;
import im.vector.app.features.home.HomeDetailViewModel_Factory;
import im.vector.app.features.home.HomeDetailViewModel_Factory_Impl;
import im.vector.app.features.home.UnreadMessagesSharedViewModel;
import im.vector.app.features.home.UnreadMessagesSharedViewModel_Factory;
import im.vector.app.features.home.UnreadMessagesSharedViewModel_Factory_Impl;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController;
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsController_Factory;
import im.vector.app.features.home.room.list.RoomListViewModel;
import im.vector.app.features.home.room.list.RoomListViewModel_Factory;
import im.vector.app.features.home.room.list.RoomListViewModel_Factory_Impl;
import im.vector.app.features.home.room.list.RoomSummaryItemFactory;
import im.vector.app.features.home.room.list.RoomSummaryItemFactory_Factory;
import im.vector.app.features.home.room.list.RoomSummaryPagedControllerFactory;
import im.vector.app.features.home.room.list.RoomSummaryPagedControllerFactory_Factory;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController;
import im.vector.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController_Factory;
import im.vector.app.features.home.room.list.home.HomeFilteredRoomsController;
import im.vector.app.features.home.room.list.home.HomeFilteredRoomsController_Factory;
import im.vector.app.features.home.room.list.home.HomeRoomListViewModel;
import im.vector.app.features.home.room.list.home.HomeRoomListViewModel_Factory;
import im.vector.app.features.home.room.list.home.HomeRoomListViewModel_Factory_Impl;
import im.vector.app.features.home.room.list.home.header.HomeRoomsHeadersController;
import im.vector.app.features.home.room.list.home.header.HomeRoomsHeadersController_Factory;
import im.vector.app.features.home.room.list.home.invites.InvitesController;
import im.vector.app.features.home.room.list.home.invites.InvitesController_Factory;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.contactsbook.ContactsBookController;
import im.vector.app.features.contactsbook.ContactsBookController_Factory;
import im.vector.app.features.settings.VectorDataStore;
import im.vector.app.features.userdirectory.UserListController;
import im.vector.app.features.userdirectory.UserListController_Factory;
import im.vector.app.features.userdirectory.UserListViewModel;
import im.vector.app.features.userdirectory.UserListViewModel_Factory;
import im.vector.app.features.userdirectory.UserListViewModel_Factory_Impl;
import vibration.VibrateUseCase;
import im.vector.app.features.home.DefaultNightlyProxy;
import im.vector.app.features.home.NightlyProxy;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.home.ShortcutsHandler_Factory;
import com.calbenex.app.features.contacts.ContactsListViewModel;
import com.calbenex.app.features.contacts.ContactsListViewState;
import com.calbenex.app.features.userdirectory.UserSearchAddViewModel;
import app.userdirectory.UserSearchAddViewState;
import im.vector.app.features.home.HomeActivityViewModel;
import im.vector.app.features.home.HomeActivityViewModel_Factory;
import im.vector.app.features.home.HomeActivityViewModel_Factory_Impl;
import settings.LightweightSettingsStorage;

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

/** The singletons of home, room list, people and invites, created lazily: a provider's lambda runs at its first get(). */
public final class HomeBindings {

  /**
   * Kept because registerViewModels runs after construction and still reads the other groups
   * through it.
   */
  private final SingletonC c;

  /**
   * DoubleCheck-wrapped: the lambda reads the core group's session data source and auto-accept
   * setting only at the first get(), after which the acceptor is reused.
   */
  public final Provider<InvitesAcceptor> invitesAcceptor;

  /** The open session; the home's classes are used only while one is open. */
  public final Provider<Session2> session;
  /** The avatars of users, rooms and contacts (one for the app; it keeps the colours it picked). */
  public final Provider<AvatarRenderer> avatarRenderer;
  /**
   * Cached, built from the common string provider.
   */
  public final Provider<InitSyncStepFormatter> initSyncStepFormatter;
  /**
   * Cached, built from the SDK level and the vector preferences.
   */
  public final Provider<NotificationPermissionManager> notificationPermissionManager;
  public final Provider<HomeLayoutPreferencesStore> homeLayoutPreferencesStore;
  public final Provider<ReleaseNotesPreferencesStore> releaseNotesPreferencesStore;
  /**
   * Cached wrapper around the vector preferences; the room list fragments receive this same
   * instance.
   */
  public final Provider<UserPreferences> userPreferences;
  /**
   * Cached, built from the application context on first use.
   */
  public final Provider<ContactsDataSource> contactsDataSource;
  // Epoxy controllers: a new one for each screen that shows it.
  public final Provider<RoomListFooterController> roomListFooterController;
  /**
   * Unscoped: each get() returns a new carousel controller.
   */
  public final Provider<ReleaseNotesCarouselController> releaseNotesCarouselController;
  public final Provider<RawService> rawService;
  public final Provider<VectorDataStore> vectorDataStore;
  public final Provider<LightweightSettingsStorage> lightweightSettingsStorage;
  /**
   * Unscoped: each get() builds a new helper from the rawService, session, analytics and
   * preferences providers.
   */
  public final Provider<DirectRoomHelper> directRoomHelper;
  public final Provider<VibrateUseCase> vibrateUseCase;
  public final Provider<ShortcutsHandler> shortcutsHandler;
  public final Provider<NightlyProxy> nightlyProxy;
  public final Provider<pushers.PushersManager> pushersManager;
  public final Provider<pushers.FcmHelper> fcmHelper;
  public final Provider<DimensionProvider> dimensionProvider;
  /**
   * Unscoped, so every controller that asks for it gets its own item factory.
   */
  public final Provider<RoomSummaryItemFactory> roomSummaryItemFactory;
  // Epoxy controllers of the room lists, people and invites: a new one for each screen.
  public final Provider<BreadcrumbsController> breadcrumbsController;
  /**
   * Unscoped, like the other controller providers below; each get() creates a new controller.
   */
  public final Provider<RoomSummaryPagedControllerFactory> roomSummaryPagedControllerFactory;
  public final Provider<HomeFilteredRoomsController> homeFilteredRoomsController;
  public final Provider<HomeRoomsHeadersController> homeRoomsHeadersController;
  public final Provider<InvitesController> invitesController;
  public final Provider<UserListController> userListController;
  public final Provider<ContactsBookController> contactsBookController;
  public final Provider<RoomListQuickActionsEpoxyController> roomListQuickActionsEpoxyController;

  /**
   * Only c.common's providers are dereferenced directly here. The core, timeline, rooms, crypto
   * and onboarding groups are read inside lambdas. So c.common must already hold its providers
   * when this constructor runs, while the other groups are needed only by the first get() of a
   * provider that uses them.
   */
  HomeBindings(SingletonC c) {
    this.c = c;
    invitesAcceptor = DoubleCheck.provider(() -> InvitesAcceptor_Factory.newInstance(c.core.sessionDataSource.get(), c.core.autoAcceptInvites.get()));
    // Not cached: each get() asks the session holder again, so a session opened later is seen by
    // every later get(). The cast fails with a ClassCastException if the active session is not a
    // Session2.
    session = () -> (Session2) c.common.activeSessionHolder.get().getActiveSession();
    // The colour provider sits behind a lambda so that the timeline group is read at the first
    // get(). The session holder and the dimension converter are passed as the providers
    // themselves.
    avatarRenderer = DoubleCheck.provider(AvatarRenderer_Factory.create(c.common.activeSessionHolder,
        () -> c.timeline.matrixItemColorProvider.get(), c.common.dimensionConverter));
    // Each of these preference and formatter objects is built once from common-group providers.
    initSyncStepFormatter = DoubleCheck.provider(InitSyncStepFormatter_Factory.create(c.common.stringProvider));
    notificationPermissionManager = DoubleCheck.provider(NotificationPermissionManager_Factory.create(c.common.sdkInt, c.common.vectorPreferences));
    homeLayoutPreferencesStore = DoubleCheck.provider(HomeLayoutPreferencesStore_Factory.create(c.common.context));
    releaseNotesPreferencesStore = DoubleCheck.provider(ReleaseNotesPreferencesStore_Factory.create(c.common.context));
    userPreferences = DoubleCheck.provider(() -> new UserPreferences(c.common.vectorPreferences.get()));
    contactsDataSource = DoubleCheck.provider(() -> new ContactsDataSource(c.common.context.get()));
    // The userPreferences field is passed by value, so it must be assigned above this line; a
    // later assignment would hand the factory a null provider.
    roomListFooterController = RoomListFooterController_Factory.create(c.common.stringProvider, userPreferences);
    // No dependencies; a new controller at each get().
    releaseNotesCarouselController = ReleaseNotesCarouselController_Factory.create();
    // Cached RawService built by its no-argument constructor.
    rawService = DoubleCheck.provider(RawService::new);
    vectorDataStore = DoubleCheck.provider(() -> new VectorDataStore(c.common.context.get()));
    lightweightSettingsStorage = DoubleCheck.provider(() -> new LightweightSettingsStorage(c.common.context.get()));
    // Depends on rawService and session, both assigned above for the same reason as
    // userPreferences.
    directRoomHelper = DirectRoomHelper_Factory.create(rawService, session, c.common.analyticsTracker, c.common.vectorPreferences);
    // Cached. The dispatcher, shortcut creator, pin code store and shared preferences are wrapped
    // in lambdas, so the core, rooms and crypto groups are touched only when the handler is first
    // built.
    shortcutsHandler = DoubleCheck.provider(ShortcutsHandler_Factory.create(c.common.context, c.common.stringProvider,
        () -> c.core.appDispatchers.get(), () -> c.rooms.shortcutCreator.get(), c.common.activeSessionHolder,
        () -> c.crypto.pinCodeStore.get(), () -> c.core.defaultSharedPreferences.get()));
    // Cached; the lambda reads build metadata, shared preferences and the clock at the first
    // get().
    nightlyProxy = DoubleCheck.provider(() -> new DefaultNightlyProxy(c.common.buildMeta.get(), c.core.defaultSharedPreferences.get(), c.common.clock.get()));
    // Both pusher objects are cached and made by no-argument constructors.
    pushersManager = DoubleCheck.provider(pushers.PushersManager::new);
    fcmHelper = DoubleCheck.provider(pushers.FcmHelper::new);
    // Cached, built from the application context.
    vibrateUseCase = DoubleCheck.provider(() -> new VibrateUseCase(c.common.context.get()));
    // Cached, built from the application resources.
    dimensionProvider = DoubleCheck.provider(() -> new DimensionProvider(c.common.resources.get()));
    // Every get() builds a new item factory, and the TypingHelper lambda builds a new helper each
    // time it is asked. The avatarRenderer passed here is the cached one assigned above.
    roomSummaryItemFactory = RoomSummaryItemFactory_Factory.create(() -> c.timeline.displayableEventFormatter.get(),
        () -> c.timeline.vectorDateFormatter.get(), c.common.stringProvider,
        () -> new TypingHelper(c.common.stringProvider.get()), avatarRenderer, c.common.errorFormatter);
    // Adapts the Session2 provider to a Provider<Session> by method reference, because Provider's
    // type parameter does not accept a subtype. Each get() still reads the current active session.
    Provider<Session> anySession = session::get;
    // All controllers from here on are unscoped, so each screen gets a fresh controller, but they
    // all share the cached avatarRenderer.
    breadcrumbsController = BreadcrumbsController_Factory.create(avatarRenderer);
    roomSummaryPagedControllerFactory = RoomSummaryPagedControllerFactory_Factory.create(roomSummaryItemFactory, c.common.fontScalePreferences);
    homeFilteredRoomsController = HomeFilteredRoomsController_Factory.create(roomSummaryItemFactory, c.common.fontScalePreferences);
    homeRoomsHeadersController = HomeRoomsHeadersController_Factory.create(c.common.stringProvider, avatarRenderer,
        c.common.resources, c.common.analyticsTracker);
    invitesController = InvitesController_Factory.create(roomSummaryItemFactory);
    // The user list controller is the only controller here that receives the session, through the
    // adapted provider.
    userListController = UserListController_Factory.create(anySession, avatarRenderer, c.common.stringProvider,
        c.common.colorProvider, c.common.errorFormatter);
    contactsBookController = ContactsBookController_Factory.create(c.common.stringProvider, avatarRenderer, c.common.errorFormatter);
    roomListQuickActionsEpoxyController = RoomListQuickActionsEpoxyController_Factory.create(avatarRenderer,
        c.common.colorProvider, c.common.stringProvider);
  }

  /**
   * Must run after the constructor because the factories capture its fields. Each entry maps a
   * view model class to a factory that receives the initial state. Map.put replaces any earlier
   * factory under the same class key. Calling create(...).get() on a generated _Factory_Impl
   * returns the assisted factory at once, and its inner factory keeps the providers, so sessions
   * and other dependencies are read when a view model is created, not when it is registered.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    // Same Session2-to-Session adaptation as in the constructor, made again because that local is
    // not kept.
    Provider<Session> anySession = session::get;
    factories.put(UnknownDeviceDetectorSharedViewModel.class, UnknownDeviceDetectorSharedViewModel_Factory_Impl.create(
        UnknownDeviceDetectorSharedViewModel_Factory.create(session, c.common.vectorPreferences, c.common.clock)).get());
    // A hand-written lambda factory: it pairs the given state with the session that is active when
    // the view model is created.
    factories.put(im.vector.app.features.home.room.threads.list.views.ThreadListViewModel.class,
        (MavericksAssistedViewModelFactory<im.vector.app.features.home.room.threads.list.views.ThreadListViewModel,
            im.vector.app.features.home.room.threads.list.views.ThreadListViewState>)
            state -> new im.vector.app.features.home.room.threads.list.views.ThreadListViewModel(state, anySession.get()));
    factories.put(BreadcrumbsViewModel.class, BreadcrumbsViewModel_Factory_Impl.create(BreadcrumbsViewModel_Factory.create(anySession)).get());
    // Same pattern for GalraTorListViewModel, keyed by its own class.
    factories.put(com.calbenex.app.features.home.room.glass.GalraTorListViewModel.class,
        (MavericksAssistedViewModelFactory<com.calbenex.app.features.home.room.glass.GalraTorListViewModel, galrator.GalraTorListViewState>)
            state -> new com.calbenex.app.features.home.room.glass.GalraTorListViewModel(state, anySession.get()));
    // Takes no dependencies beyond its state.
    factories.put(ReleaseNotesViewModel.class, ReleaseNotesViewModel_Factory_Impl.create(ReleaseNotesViewModel_Factory.create()).get());
    factories.put(InvitesViewModel.class, InvitesViewModel_Factory_Impl.create(InvitesViewModel_Factory.create(
        anySession, c.common.stringProvider, c.common.drawableProvider)).get());
    factories.put(InviteUsersToRoomViewModel.class, InviteUsersToRoomViewModel_Factory_Impl.create(InviteUsersToRoomViewModel_Factory.create(
        anySession, c.common.stringProvider)).get());
    factories.put(ContactsBookViewModel.class, ContactsBookViewModel_Factory_Impl.create(ContactsBookViewModel_Factory.create(
        contactsDataSource, c.common.stringProvider, anySession)).get());
    // The re-auth, re-sign, analytics store, analytics config and voice broadcast use case sit
    // behind lambdas, so the onboarding, core and media groups are read only when a
    // HomeActivityViewModel is made.
    factories.put(HomeActivityViewModel.class, HomeActivityViewModel_Factory_Impl.create(HomeActivityViewModel_Factory.create(
        c.common.activeSessionHolder, rawService, () -> c.onboarding.reAuthHelper.get(), () -> c.onboarding.reSignHelper.get(),
        () -> c.core.analyticsStore.get(), lightweightSettingsStorage, c.common.vectorPreferences, c.common.analyticsTracker,
        () -> c.core.analyticsConfig.get(), releaseNotesPreferencesStore, c.common.vectorFeatures,
        () -> c.media.stopOngoingVoiceBroadcastUseCase.get())).get());
    factories.put(HomeDetailViewModel.class, HomeDetailViewModel_Factory_Impl.create(HomeDetailViewModel_Factory.create(
        session, c.core.uiStateRepository, vectorDataStore, c.common.webRtcCallManager, directRoomHelper, c.common.spaceStateHandler,
        c.core.autoAcceptInvites, () -> c.onboarding.vectorOverrides.get())).get());
    // A different class from the im.vector HomeDetailViewModel above, so the two keys do not
    // collide; its constructor takes only the state.
    factories.put(app.home.HomeDetailViewModel.class,
        (MavericksAssistedViewModelFactory<app.home.HomeDetailViewModel, app.home.HomeMainViewState>) app.home.HomeDetailViewModel::new);
    factories.put(UnreadMessagesSharedViewModel.class, UnreadMessagesSharedViewModel_Factory_Impl.create(UnreadMessagesSharedViewModel_Factory.create(session,
        c.common.vectorPreferences, c.common.spaceStateHandler, c.core.autoAcceptInvites)).get());
    factories.put(RoomListViewModel.class, RoomListViewModel_Factory_Impl.create(RoomListViewModel_Factory.create(session,
        c.common.stringProvider, c.common.spaceStateHandler, c.common.vectorPreferences, c.core.autoAcceptInvites, c.common.analyticsTracker)).get());
    factories.put(HomeRoomListViewModel.class, HomeRoomListViewModel_Factory_Impl.create(HomeRoomListViewModel_Factory.create(session,
        c.common.spaceStateHandler, homeLayoutPreferencesStore, c.common.stringProvider, c.common.drawableProvider, c.common.analyticsTracker)).get());
    factories.put(UserListViewModel.class, UserListViewModel_Factory_Impl.create(UserListViewModel_Factory.create(
        c.common.stringProvider, anySession)).get());
    // directRoomHelper is unscoped, so each UserSearchAddViewModel gets its own helper along with
    // the session that is current at creation time.
    factories.put(UserSearchAddViewModel.class, (MavericksAssistedViewModelFactory<UserSearchAddViewModel, UserSearchAddViewState>)
        state -> new UserSearchAddViewModel(state, session.get(), directRoomHelper.get()));
    // Built from the state and the current session only.
    factories.put(ContactsListViewModel.class, (MavericksAssistedViewModelFactory<ContactsListViewModel, ContactsListViewState>)
        state -> new ContactsListViewModel(state, session.get()));
    // Shares the cached rawService with DirectRoomHelper and HomeActivityViewModel.
    factories.put(CreateDirectRoomViewModel.class, CreateDirectRoomViewModel_Factory_Impl.create(CreateDirectRoomViewModel_Factory.create(
        rawService, c.common.vectorPreferences, session, c.common.analyticsTracker)).get());
  }
}
