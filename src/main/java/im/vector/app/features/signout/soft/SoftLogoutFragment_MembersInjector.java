/*
 * Sets the softLogoutController field of an existing SoftLogoutFragment, taking the value from the
 * stored provider.
 */
package im.vector.app.features.signout.soft;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SoftLogoutFragment_MembersInjector implements MembersInjector<SoftLogoutFragment> {
  private final Provider<SoftLogoutController> softLogoutControllerProvider;

  public SoftLogoutFragment_MembersInjector(
      Provider<SoftLogoutController> softLogoutControllerProvider) {
    this.softLogoutControllerProvider = softLogoutControllerProvider;
  }

  public static MembersInjector<SoftLogoutFragment> create(
      Provider<SoftLogoutController> softLogoutControllerProvider) {
    return new SoftLogoutFragment_MembersInjector(softLogoutControllerProvider);
  }

  public static void injectSoftLogoutController(SoftLogoutFragment instance,
      SoftLogoutController softLogoutController) {
    // Assigns the field directly, so it must not be private to the fragment.
    instance.softLogoutController = softLogoutController;
  }

  @Override
  public void injectMembers(SoftLogoutFragment instance) {
    // Each call draws from the provider again and overwrites the field.
    injectSoftLogoutController(instance, softLogoutControllerProvider.get());
  }
}
