/*
 * Fills the controller field of a discovery settings fragment after the fragment already exists.
 * injectMembers takes one controller from the stored provider and hands it to injectController,
 * which writes the field directly. The field must therefore be reachable from this package, and it
 * is set only when injection runs.
 */
package im.vector.app.features.discovery;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DiscoverySettingsFragment_MembersInjector implements MembersInjector<DiscoverySettingsFragment> {
  private final Provider<DiscoverySettingsController> controllerProvider;

  public DiscoverySettingsFragment_MembersInjector(
      Provider<DiscoverySettingsController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DiscoverySettingsFragment> create(
      Provider<DiscoverySettingsController> controllerProvider) {
    return new DiscoverySettingsFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DiscoverySettingsFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DiscoverySettingsFragment instance,
      DiscoverySettingsController controller) {
    instance.controller = controller;
  }
}
