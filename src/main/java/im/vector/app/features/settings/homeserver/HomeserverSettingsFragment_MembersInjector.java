/*
 * Sets the homeserverSettingsController field of an existing HomeserverSettingsFragment.
 * injectMembers fetches a controller from the held Provider and delegates to the static
 * injectHomeserverSettingsController. That static method can also be called directly with a
 * controller already in hand.
 */
package im.vector.app.features.settings.homeserver;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeserverSettingsFragment_MembersInjector implements MembersInjector<HomeserverSettingsFragment> {
  private final Provider<HomeserverSettingsController> homeserverSettingsControllerProvider;

  public HomeserverSettingsFragment_MembersInjector(
      Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    this.homeserverSettingsControllerProvider = homeserverSettingsControllerProvider;
  }

  public static MembersInjector<HomeserverSettingsFragment> create(
      Provider<HomeserverSettingsController> homeserverSettingsControllerProvider) {
    return new HomeserverSettingsFragment_MembersInjector(homeserverSettingsControllerProvider);
  }

  @Override
  public void injectMembers(HomeserverSettingsFragment instance) {
    // Each injection calls Provider.get() again; with an unscoped Provider, two fragments receive
    // separate controllers.
    injectHomeserverSettingsController(instance, homeserverSettingsControllerProvider.get());
  }

  public static void injectHomeserverSettingsController(
      HomeserverSettingsFragment instance,
      HomeserverSettingsController homeserverSettingsController) {
    // A direct field write that overwrites any earlier value; the field must be non-private and
    // non-final for this to compile.
    instance.homeserverSettingsController = homeserverSettingsController;
  }
}
