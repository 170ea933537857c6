/*
 * Fills the epoxyController field of a ThreePidsSettingsFragment once the fragment exists.
 * injectMembers asks the stored provider for one controller per call and hands it to the static
 * setter. Callers that already hold a controller can call that setter directly.
 */
package im.vector.app.features.settings.threepids;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ThreePidsSettingsFragment_MembersInjector implements MembersInjector<ThreePidsSettingsFragment> {
  private final Provider<ThreePidsSettingsController> epoxyControllerProvider;

  public ThreePidsSettingsFragment_MembersInjector(
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ThreePidsSettingsFragment> create(
      Provider<ThreePidsSettingsController> epoxyControllerProvider) {
    return new ThreePidsSettingsFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ThreePidsSettingsFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(ThreePidsSettingsFragment instance,
      ThreePidsSettingsController epoxyController) {
    // Writes the field directly, so the field must not be private.
    instance.epoxyController = epoxyController;
  }
}
