/*
 * Sets the viewNavigator field of a RenameSessionFragment from a provider. injectMembers reads one
 * value from the provider and hands it to the static injectViewNavigator, which assigns the field
 * directly, so that field must be visible from this package.
 */
package im.vector.app.features.settings.devices.v2.rename;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RenameSessionFragment_MembersInjector implements MembersInjector<RenameSessionFragment> {
  private final Provider<RenameSessionViewNavigator> viewNavigatorProvider;

  public RenameSessionFragment_MembersInjector(Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  public static MembersInjector<RenameSessionFragment> create(
      Provider<RenameSessionViewNavigator> viewNavigatorProvider) {
    return new RenameSessionFragment_MembersInjector(viewNavigatorProvider);
  }

  @Override
  public void injectMembers(RenameSessionFragment instance) {
    // The provider is asked on every call, so whether fragments share a navigator depends on how
    // that provider is scoped.
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  public static void injectViewNavigator(RenameSessionFragment instance,
      RenameSessionViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
