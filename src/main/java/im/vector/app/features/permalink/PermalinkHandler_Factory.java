/*
 * Builds PermalinkHandler objects from three providers held in fields. create only wraps the
 * providers, so nothing is fetched until get runs. get then pulls an ActiveSessionHolder,
 * UserPreferences and Navigator in that order and passes them to newInstance, which calls the
 * constructor.
 */
package im.vector.app.features.permalink;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.navigation.Navigator;

import javax.inject.Provider;

import resources.UserPreferences;

public final class PermalinkHandler_Factory implements Factory<PermalinkHandler> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Navigator> navigatorProvider;

  public PermalinkHandler_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Navigator> navigatorProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PermalinkHandler get() {
    // The arguments must stay in the constructor's order. Nothing is cached here, so every call
    // builds a new PermalinkHandler with fresh provider values.
    return newInstance(activeSessionHolderProvider.get(), userPreferencesProvider.get(), navigatorProvider.get());
  }

  public static PermalinkHandler_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Navigator> navigatorProvider) {
    return new PermalinkHandler_Factory(activeSessionHolderProvider, userPreferencesProvider, navigatorProvider);
  }

  public static PermalinkHandler newInstance(ActiveSessionHolder activeSessionHolder,
      UserPreferences userPreferences, Navigator navigator) {
    return new PermalinkHandler(activeSessionHolder, userPreferences, navigator);
  }
}
