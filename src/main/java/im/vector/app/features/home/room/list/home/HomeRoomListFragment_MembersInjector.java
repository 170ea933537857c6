/*
 * Fills the injectable fields of an existing HomeRoomListFragment rather than constructing it.
 * injectMembers reads one value from each of three providers and assigns it through a static
 * helper per field. The fields are written directly, so they must be reachable from this package.
 * They are set only when injectMembers or the matching helper runs, so the fragment cannot rely on
 * them before injection.
 */
package im.vector.app.features.home.room.list.home;

import dagger.MembersInjector;

import im.vector.app.features.home.room.list.home.header.HomeRoomsHeadersController;

import javax.inject.Provider;

import resources.UserPreferences;

public final class HomeRoomListFragment_MembersInjector implements MembersInjector<HomeRoomListFragment> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HomeRoomsHeadersController> headersControllerProvider;

  private final Provider<HomeFilteredRoomsController> roomsControllerProvider;

  public HomeRoomListFragment_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
      Provider<HomeRoomsHeadersController> headersControllerProvider,
      Provider<HomeFilteredRoomsController> roomsControllerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.headersControllerProvider = headersControllerProvider;
    this.roomsControllerProvider = roomsControllerProvider;
  }

  public static MembersInjector<HomeRoomListFragment> create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HomeRoomsHeadersController> headersControllerProvider,
      Provider<HomeFilteredRoomsController> roomsControllerProvider) {
    return new HomeRoomListFragment_MembersInjector(userPreferencesProvider, headersControllerProvider, roomsControllerProvider);
  }

  @Override
  public void injectMembers(HomeRoomListFragment instance) {
    // Assignment order is user preferences, then the headers controller, then the rooms
    // controller. Each provider is called once per injection, so whether the value is fresh or
    // shared depends on its scope.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectHeadersController(instance, headersControllerProvider.get());
    injectRoomsController(instance, roomsControllerProvider.get());
  }

  /**
   * Static, so other injection code can set this one field on its own. The two helpers below
   * follow the same pattern for their fields.
   */
  public static void injectUserPreferencesProvider(HomeRoomListFragment instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectHeadersController(HomeRoomListFragment instance,
      HomeRoomsHeadersController headersController) {
    instance.headersController = headersController;
  }

  public static void injectRoomsController(HomeRoomListFragment instance,
      HomeFilteredRoomsController roomsController) {
    instance.roomsController = roomsController;
  }
}
