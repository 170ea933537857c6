/*
 * Builds the providers for the spaces screens and registers their view model factories. The
 * constructor wires the controller and renderer providers from shared pieces of the common, home
 * and rooms bindings. registerViewModels, called when SingletonC.viewModelFactories first builds
 * its map, adds seven factories keyed by view model class. Most dependencies are passed on as
 * providers, so the objects behind them are fetched only when a controller or view model is
 * created.
 */
package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_Factory;
import im.vector.app.features.matrixto.MatrixToBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.matrixto.SpaceCardRenderer;
import im.vector.app.features.matrixto.SpaceCardRenderer_Factory;
import im.vector.app.features.spaces.NewSpaceSummaryController;
import im.vector.app.features.spaces.NewSpaceSummaryController_Factory;
import im.vector.app.features.spaces.SpaceListViewModel;
import im.vector.app.features.spaces.SpaceListViewModel_Factory;
import im.vector.app.features.spaces.SpaceListViewModel_Factory_Impl;
import im.vector.app.features.spaces.SpaceMenuViewModel;
import im.vector.app.features.spaces.SpaceMenuViewModel_Factory;
import im.vector.app.features.spaces.SpaceMenuViewModel_Factory_Impl;
import im.vector.app.features.spaces.SpaceSummaryController;
import im.vector.app.features.spaces.SpaceSummaryController_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryController;
import im.vector.app.features.spaces.explore.SpaceDirectoryController_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel_Factory;
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel_Factory_Impl;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory;
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.spaces.manage.AddRoomListController;
import im.vector.app.features.spaces.manage.AddRoomListController_Factory;
import im.vector.app.features.spaces.manage.SpaceManageRoomsController;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel;
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewState;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryListCreator;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryListCreator_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerController;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerController_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory;
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory_Impl;
import org.gallarel.android.sdk.api.session.Session;
import resources.StringArrayProvider;

/**
 * The spaces half of rooms and spaces: the drawer's spaces and their menu, exploring,
 * invites and managing a space, matrix.to links and the room directory's server picker.
 * Each screen gets its own controller: a controller feeds one RecyclerView.
 */
public final class SpacesBindings {

  /**
   * Kept so that registerViewModels and the provider lambdas can read other bindings at the time
   * they run.
   */
  private final SingletonC c;

  /**
   * Forwards to home's avatar renderer; c.home is read at each get(), not here, so spaces screens
   * get whatever that provider returns.
   */
  public final Provider<AvatarRenderer> avatarRenderer;

  public final Provider<SpaceSummaryController> spaceSummaryController;

  public final Provider<NewSpaceSummaryController> newSpaceSummaryController;

  public final Provider<SpaceDirectoryController> spaceDirectoryController;

  public final Provider<SpaceCardRenderer> spaceCardRenderer;

  public final Provider<SpaceManageRoomsController> spaceManageRoomsController;

  public final Provider<AddRoomListController> addRoomListController;

  public final Provider<RoomDirectoryPickerController> roomDirectoryPickerController;

  public final Provider<RoomDirectoryListCreator> roomDirectoryListCreator;

  SpacesBindings(SingletonC c) {
    this.c = c;
    avatarRenderer = () -> c.home.avatarRenderer.get();
    spaceSummaryController = SpaceSummaryController_Factory.create(avatarRenderer, c.common.stringProvider);
    newSpaceSummaryController = NewSpaceSummaryController_Factory.create(avatarRenderer, c.common.stringProvider);
    spaceDirectoryController = SpaceDirectoryController_Factory.create(avatarRenderer, c.common.stringProvider,
        c.common.colorProvider, c.common.errorFormatter);
    spaceCardRenderer = SpaceCardRenderer_Factory.create(avatarRenderer, c.common.stringProvider);
    // A plain lambda rather than a memoized provider: each get() builds a new controller around
    // the avatar renderer returned at that moment.
    spaceManageRoomsController = () -> new SpaceManageRoomsController(avatarRenderer.get());
    addRoomListController = AddRoomListController_Factory.create(avatarRenderer);
    roomDirectoryPickerController = RoomDirectoryPickerController_Factory.create(c.common.stringProvider, c.common.colorProvider,
        c.common.dimensionConverter, c.common.errorFormatter);
    // c.rooms.session2 is read now, which works only because SingletonC constructs rooms before
    // spaces. The StringArrayProvider lambda makes a new provider over the application's resources
    // each time it is asked for one.
    roomDirectoryListCreator = RoomDirectoryListCreator_Factory.create(() -> new StringArrayProvider(c.application.getResources()), c.rooms.session2);
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    // Defers c.rooms.session.get() until a view model is created, so building the map doesn't
    // touch the session.
    Provider<Session> session = () -> c.rooms.session.get();
    // Each entry wraps a dependency factory in its Impl and calls get() once. That one assisted
    // factory object is stored for the key's view model class.
    factories.put(SpaceListViewModel.class, SpaceListViewModel_Factory_Impl.create(SpaceListViewModel_Factory.create(
        c.common.spaceStateHandler, c.rooms.session, c.common.vectorPreferences, c.core.autoAcceptInvites, c.common.analyticsTracker)).get());
    factories.put(SpaceMenuViewModel.class, SpaceMenuViewModel_Factory_Impl.create(SpaceMenuViewModel_Factory.create(
        c.rooms.session, c.common.spaceStateHandler)).get());
    factories.put(SpaceDirectoryViewModel.class, SpaceDirectoryViewModel_Factory_Impl.create(SpaceDirectoryViewModel_Factory.create(
        session, c.common.analyticsTracker)).get());
    factories.put(SpaceInviteBottomSheetViewModel.class, SpaceInviteBottomSheetViewModel_Factory_Impl.create(SpaceInviteBottomSheetViewModel_Factory.create(
        session, c.common.errorFormatter)).get());
    factories.put(MatrixToBottomSheetViewModel.class, MatrixToBottomSheetViewModel_Factory_Impl.create(MatrixToBottomSheetViewModel_Factory.create(
        c.rooms.session, c.common.stringProvider, c.home.directRoomHelper, c.common.errorFormatter, c.common.analyticsTracker)).get());
    factories.put(RoomDirectoryPickerViewModel.class, RoomDirectoryPickerViewModel_Factory_Impl.create(RoomDirectoryPickerViewModel_Factory.create(
        c.rooms.session2, c.core.uiStateRepository, c.common.stringProvider, roomDirectoryListCreator)).get());
    // A lambda cast to the factory interface: each call builds the view model from the given state
    // and the session from c.rooms.session at that moment.
    factories.put(SpaceManageRoomsViewModel.class, (MavericksAssistedViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomsViewState>)
        state -> new SpaceManageRoomsViewModel(state, c.rooms.session.get()));
  }
}
