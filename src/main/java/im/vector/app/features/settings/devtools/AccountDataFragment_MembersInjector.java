/*
 * Fills the injectable fields of an AccountDataFragment. injectMembers pulls one controller and
 * one ColorProvider from the stored providers and writes them straight into the fragment's
 * epoxyController and colorProvider fields. The static inject methods can also be called on their
 * own with values already in hand. Because the fields are assigned directly, they must be visible
 * from this package.
 */
package im.vector.app.features.settings.devtools;

import dagger.MembersInjector;

import javax.inject.Provider;

import resources.ColorProvider;

public final class AccountDataFragment_MembersInjector implements MembersInjector<AccountDataFragment> {
  private final Provider<AccountDataEpoxyController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public AccountDataFragment_MembersInjector(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<AccountDataFragment> create(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new AccountDataFragment_MembersInjector(
        epoxyControllerProvider, colorProvider);
  }

  @Override
  public void injectMembers(AccountDataFragment instance) {
    // The controller is set before the color provider. The providers are queried again on each
    // call, so injecting the same fragment twice overwrites its earlier values.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  public static void injectEpoxyController(AccountDataFragment instance,
      AccountDataEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectColorProvider(AccountDataFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
