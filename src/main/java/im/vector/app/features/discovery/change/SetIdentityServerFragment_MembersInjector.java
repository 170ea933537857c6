/*
 * Fills in a SetIdentityServerFragment's colour dependency after the fragment already exists.
 * injectMembers asks the stored Provider for a ColorProvider on each call and passes it to the
 * static injectColorProvider. That method writes it straight into the fragment's field, so the
 * field must be visible from this package.
 */
package im.vector.app.features.discovery.change;

import javax.inject.Provider;

import resources.ColorProvider;

import dagger.MembersInjector;

public final class SetIdentityServerFragment_MembersInjector implements MembersInjector<SetIdentityServerFragment> {
  private final Provider<ColorProvider> colorProvider;

  public SetIdentityServerFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SetIdentityServerFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new SetIdentityServerFragment_MembersInjector(colorProvider);
  }

  @Override
  public void injectMembers(SetIdentityServerFragment instance) {
    // A fresh get() is made on every injection, so the Provider's own scoping decides whether
    // fragments share one ColorProvider.
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectColorProvider(SetIdentityServerFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
