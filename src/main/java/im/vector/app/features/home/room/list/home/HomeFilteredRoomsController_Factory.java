/*
 * Builds HomeFilteredRoomsController instances for Dagger. The two providers are held from
 * construction. Each get() pulls one value from both and hands them to newInstance, which calls
 * the controller constructor. Whether two get() calls share a dependency depends on how each
 * provider is scoped, not on this class.
 */
package im.vector.app.features.home.room.list.home;

import dagger.internal.Factory;

import im.vector.app.features.home.room.list.RoomSummaryItemFactory;
import im.vector.app.features.settings.FontScalePreferences;

import javax.inject.Provider;

public final class HomeFilteredRoomsController_Factory implements Factory<HomeFilteredRoomsController> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  public HomeFilteredRoomsController_Factory(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
  }

  @Override
  public HomeFilteredRoomsController get() {
    // Providers are read in constructor-argument order: the room summary item factory first, then
    // the font scale preferences.
    return newInstance(roomSummaryItemFactoryProvider.get(), fontScalePreferencesProvider.get());
  }

  /**
   * Static entry point for wiring this factory without calling the constructor. It does nothing
   * beyond construction.
   */
  public static HomeFilteredRoomsController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    return new HomeFilteredRoomsController_Factory(roomSummaryItemFactoryProvider, fontScalePreferencesProvider);
  }

  public static HomeFilteredRoomsController newInstance(RoomSummaryItemFactory roomSummaryItemFactory,
      FontScalePreferences fontScalePreferences) {
    return new HomeFilteredRoomsController(roomSummaryItemFactory, fontScalePreferences);
  }
}
