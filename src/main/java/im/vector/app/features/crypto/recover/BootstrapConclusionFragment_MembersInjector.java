/*
 * Fills the colorProvider field of a BootstrapConclusionFragment from a ColorProvider provider:
 * injectMembers resolves the value and passes it to the static injectColorProvider, which assigns
 * it.
 */
package im.vector.app.features.crypto.recover;

import dagger.MembersInjector;

import javax.inject.Provider;

import resources.ColorProvider;

public final class BootstrapConclusionFragment_MembersInjector implements MembersInjector<BootstrapConclusionFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapConclusionFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<BootstrapConclusionFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_MembersInjector(colorProvider);
  }

  @Override
  public void injectMembers(BootstrapConclusionFragment instance) {
    // Resolved on each call, so repeated injection replaces the field with the provider's current
    // value.
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectColorProvider(BootstrapConclusionFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
