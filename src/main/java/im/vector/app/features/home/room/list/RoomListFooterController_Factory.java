/*
 * Builds RoomListFooterController for the Dagger graph by taking a StringProvider and a
 * UserPreferences from their providers. A new controller is created on each get() call. The static
 * create() wires the factory, and newInstance() builds a controller directly from ready values.
 */
package im.vector.app.features.home.room.list;

import resources.StringProvider;
import resources.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomListFooterController_Factory implements Factory<RoomListFooterController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RoomListFooterController_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RoomListFooterController get() {
    return newInstance(stringProvider.get(), userPreferencesProvider.get());
  }

  public static RoomListFooterController_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new RoomListFooterController_Factory(stringProvider, userPreferencesProvider);
  }

  /**
   * Builds the controller from values already in hand, bypassing the providers.
   */
  public static RoomListFooterController newInstance(StringProvider stringProvider,
      UserPreferences userPreferences) {
    return new RoomListFooterController(stringProvider, userPreferences);
  }
}
