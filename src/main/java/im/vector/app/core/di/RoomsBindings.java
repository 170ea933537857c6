/*
 * Builds the providers that room-directory, room-profile and space screens draw on, and registers
 * their Mavericks view-model factories. The constructor wires each provider once from the common
 * and home groups of SingletonC. Providers wrapped in DoubleCheck hand out one instance for this
 * object's life, while plain generated factories and lambdas run again on every get(). Fragment
 * injectors read the public fields, and registerViewModels fills a class-keyed map with assisted
 * factories built on the same providers. Because the constructor reads common and home fields
 * right away, SingletonC must have created those groups before this one.
 */
package im.vector.app.core.di;

import java.util.Map;

import dagger.internal.DoubleCheck;

import com.calbenex.app.features.roomdirectory.createroom.NewCreateRoomController;
import javax.inject.Provider;

import assets.AssetReader;
import im.vector.app.features.roomdirectory.ExplicitTermFilter;
import im.vector.app.features.roomdirectory.ExplicitTermFilter_Factory;
import im.vector.app.features.roomdirectory.PublicRoomsController;
import im.vector.app.features.roomdirectory.PublicRoomsController_Factory;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_Factory;
import im.vector.app.features.roomdirectory.RoomDirectoryViewModel_Factory_Impl;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.home.ShortcutCreator_Factory;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomController;
import im.vector.app.features.roomdirectory.createroom.CreateRoomController_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_Factory;
import im.vector.app.features.roomdirectory.createroom.CreateRoomViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.createroom.CreateSubSpaceController;
import im.vector.app.features.roomdirectory.createroom.CreateSubSpaceController_Factory;
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;
import im.vector.app.features.roomdirectory.createroom.RoomAliasErrorFormatter_Factory;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.roommemberprofile.RoomMemberProfileController;
import im.vector.app.features.roommemberprofile.RoomMemberProfileController_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.RoomProfileController;
import im.vector.app.features.roomprofile.RoomProfileController_Factory;
import im.vector.app.features.roomprofile.RoomProfileViewModel;
import im.vector.app.features.roomprofile.RoomProfileViewModel_Factory;
import im.vector.app.features.roomprofile.RoomProfileViewModel_Factory_Impl;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory;
import im.vector.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory_Impl;
import im.vector.app.features.spaces.leave.SelectChildrenController;
import im.vector.app.features.spaces.leave.SelectChildrenController_Factory;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedViewModel;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedViewModel_Factory;
import im.vector.app.features.spaces.leave.SpaceLeaveAdvancedViewModel_Factory_Impl;
import im.vector.app.features.roomprofile.members.RoomMemberSummaryFilter;
import im.vector.app.features.spaces.people.SpacePeopleListController;
import im.vector.app.features.spaces.people.SpacePeopleListController_Factory;
import im.vector.app.features.spaces.people.SpacePeopleViewModel;
import im.vector.app.features.spaces.people.SpacePeopleViewModel_Factory;
import im.vector.app.features.spaces.people.SpacePeopleViewModel_Factory_Impl;
import im.vector.app.features.spaces.preview.SpacePreviewController;
import im.vector.app.features.spaces.preview.SpacePreviewController_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel_Factory;
import im.vector.app.features.spaces.preview.SpacePreviewViewModel_Factory_Impl;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.Session2;

/** The singletons of rooms and spaces, created lazily: a provider's lambda runs at its first get(). */
public final class RoomsBindings {

  /**
   * Kept so that registerViewModels can still reach the common, home and timeline groups after
   * construction.
   */
  private final SingletonC c;

  /** The open session, as the screens of rooms and spaces take it. */
  public final Provider<Session> session;

  /**
   * Returns the same object as session, cast on each get(). The cast throws ClassCastException
   * when the active session does not implement Session2.
   */
  public final Provider<Session2> session2;

  public final Provider<ExplicitTermFilter> explicitTermFilter;

  /** Each screen gets its own controller: a controller feeds one RecyclerView. */
  public final Provider<PublicRoomsController> publicRoomsController;

  public final Provider<SpacePreviewController> spacePreviewController;

  /** Until the home's bindings hold it: pins a room to the launcher. */
  public final Provider<ShortcutCreator> shortcutCreator;

  /** Until the timeline's bindings hold it: what a room screen does when it comes back. */
  public final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStore;

  /**
   * Unscoped, but built on the scoped shortcutCreator, so every profile controller shares one
   * shortcut creator.
   */
  public final Provider<RoomProfileController> roomProfileController;

  /**
   * Unscoped, so each get() builds a new formatter. The two create controllers and the new
   * create-room form all take it.
   */
  public final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatter;

  public final Provider<CreateRoomController> createRoomController;

  public final Provider<CreateSubSpaceController> createSubSpaceController;

  /** The app's own create-room form (avatar, name, topic, invitees). */
  public final Provider<NewCreateRoomController> newCreateRoomController;

  /** Until the home's bindings hold it: finds or makes the direct chat with a user. */
  public final Provider<DirectRoomHelper> directRoomHelper;

  public final Provider<RoomMemberProfileController> roomMemberProfileController;

  public final Provider<SelectChildrenController> selectChildrenController;

  public final Provider<SpacePeopleListController> spacePeopleListController;

  /** Until the shared bindings hold it: draws the avatars of users and rooms. */
  public final Provider<AvatarRenderer> avatarRenderer;

  RoomsBindings(SingletonC c) {
    this.c = c;
    // Reads the holder on every get(), so a screen sees whichever session is active at that moment
    // rather than one captured when these bindings were built.
    session = () -> c.common.activeSessionHolder.get().getActiveSession();
    session2 = () -> (Session2) session.get();
    // Forwards each get() to the home group's renderer provider, so whatever scoping that provider
    // has applies here too.
    avatarRenderer = () -> c.home.avatarRenderer.get();
    // The lambda makes a new AssetReader over the application each time the filter's generated
    // factory asks for one. Since explicitTermFilter is unscoped, that happens once per filter
    // built.
    explicitTermFilter = ExplicitTermFilter_Factory.create(() -> new AssetReader(c.application));
    // Fields are assigned in dependency order. Java rejects reading a final field, even inside a
    // lambda, before the constructor assigns it, so session and avatarRenderer must stay above
    // every line that uses them.
    publicRoomsController = PublicRoomsController_Factory.create(
        c.common.stringProvider, avatarRenderer, c.common.errorFormatter);
    spacePreviewController = SpacePreviewController_Factory.create(avatarRenderer, c.common.stringProvider);
    // DoubleCheck keeps a single ShortcutCreator, built at the first get() of this provider or of
    // anything built on it. The profile controllers and RoomProfileViewModel share that instance.
    shortcutCreator = DoubleCheck.provider(ShortcutCreator_Factory.create(
        c.common.context, avatarRenderer, c.common.dimensionConverter, c.common.buildMeta, c.common.vectorPreferences));
    // Scoped to one instance, so RoomProfileFragment and RoomMemberProfileFragment, both injected
    // from this field, hold the same store.
    roomDetailPendingActionStore = DoubleCheck.provider(RoomDetailPendingActionStore_Factory.create());
    roomProfileController = RoomProfileController_Factory.create(c.common.stringProvider, c.common.colorProvider,
        c.common.vectorPreferences, c.common.drawableProvider, shortcutCreator);
    roomAliasErrorFormatter = RoomAliasErrorFormatter_Factory.create(c.common.stringProvider);
    createRoomController = CreateRoomController_Factory.create(c.common.stringProvider, roomAliasErrorFormatter);
    createSubSpaceController = CreateSubSpaceController_Factory.create(c.common.stringProvider, roomAliasErrorFormatter);
    // Not a generated factory: the lambda calls each dependency's get() and constructs a new form
    // controller every time. Because roomAliasErrorFormatter is unscoped, each form controller
    // also gets a new formatter.
    newCreateRoomController = () -> new NewCreateRoomController(c.common.stringProvider.get(), avatarRenderer.get(), c.common.drawableProvider.get(),
        c.common.colorProvider.get(), roomAliasErrorFormatter.get());
    // Copies the home group's provider object itself, reading it now rather than at get(). This
    // line throws a NullPointerException if SingletonC has not yet set its home group.
    directRoomHelper = c.home.directRoomHelper;
    roomMemberProfileController = RoomMemberProfileController_Factory.create(c.common.stringProvider, session2);
    selectChildrenController = SelectChildrenController_Factory.create(avatarRenderer, c.common.stringProvider);
    spacePeopleListController = SpacePeopleListController_Factory.create(avatarRenderer, c.common.colorProvider, c.common.stringProvider,
        c.common.dimensionConverter, RoomMemberSummaryFilter::new);
  }

  /**
   * Puts one assisted factory per view-model class into the map; Map.put replaces any factory
   * already stored under that class. Each line wraps a generated factory in its _Factory_Impl and
   * calls get() at once, so the map holds ready factories. The session and other providers inside
   * them are only read when a view model is created.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(RoomDirectoryViewModel.class, RoomDirectoryViewModel_Factory_Impl.create(RoomDirectoryViewModel_Factory.create(
        c.common.vectorPreferences, session, c.common.analyticsTracker, explicitTermFilter)).get());
    factories.put(RoomPreviewViewModel.class, RoomPreviewViewModel_Factory_Impl.create(RoomPreviewViewModel_Factory.create(
        c.common.analyticsTracker, session2)).get());
    factories.put(RoomProfileViewModel.class, RoomProfileViewModel_Factory_Impl.create(RoomProfileViewModel_Factory.create(
        c.common.stringProvider, shortcutCreator, session2, c.common.analyticsTracker)).get());
    factories.put(SpacePreviewViewModel.class, SpacePreviewViewModel_Factory_Impl.create(SpacePreviewViewModel_Factory.create(
        c.common.errorFormatter, session)).get());
    factories.put(CreateRoomViewModel.class, CreateRoomViewModel_Factory_Impl.create(CreateRoomViewModel_Factory.create(
        session, c.home.rawService, c.common.spaceStateHandler, c.common.analyticsTracker)).get());
    // The only place this class reads c.timeline. That group therefore has to exist when this
    // method runs, though the constructor never needed it.
    factories.put(RoomMemberProfileViewModel.class, RoomMemberProfileViewModel_Factory_Impl.create(RoomMemberProfileViewModel_Factory.create(
        c.common.stringProvider, c.timeline.matrixItemColorProvider, directRoomHelper, session2)).get());
    factories.put(SpaceLeaveAdvancedViewModel.class, SpaceLeaveAdvancedViewModel_Factory_Impl.create(SpaceLeaveAdvancedViewModel_Factory.create(
        () -> session.get(), c.common.spaceStateHandler)).get());
    factories.put(SpacePeopleViewModel.class, SpacePeopleViewModel_Factory_Impl.create(SpacePeopleViewModel_Factory.create(
        c.home.rawService, session, c.common.analyticsTracker)).get());
  }
}
