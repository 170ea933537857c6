/*
 * Fills two fields of a CrossSigningSettingsFragment, controller and vectorPreferences, from their
 * providers. injectMembers takes one value from each provider and hands it to the matching static
 * inject method, controller first and preferences second. Those static methods only assign the
 * field and can be called directly with existing values, for example to supply a different
 * controller.
 */
package im.vector.app.features.settings.crosssigning;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CrossSigningSettingsFragment_MembersInjector implements MembersInjector<CrossSigningSettingsFragment> {
  private final Provider<CrossSigningSettingsController> controllerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public CrossSigningSettingsFragment_MembersInjector(
      Provider<CrossSigningSettingsController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.controllerProvider = controllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<CrossSigningSettingsFragment> create(
      Provider<CrossSigningSettingsController> controllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new CrossSigningSettingsFragment_MembersInjector(controllerProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(CrossSigningSettingsFragment instance) {
    // The two assignments are independent of each other. The order only decides which provider's
    // get() runs first.
    injectController(instance, controllerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  public static void injectController(CrossSigningSettingsFragment instance,
      CrossSigningSettingsController controller) {
    // Writing the field directly from this class requires controller to be non-private in
    // CrossSigningSettingsFragment, and it replaces any earlier value.
    instance.controller = controller;
  }

  public static void injectVectorPreferences(CrossSigningSettingsFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
