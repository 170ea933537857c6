/*
 * Injects a VectorLocaleProvider into the vectorLocale field of a BootstrapEnterPassphraseFragment
 * after the fragment exists; injectMembers takes the value from the held provider and hands it to
 * the static injectVectorLocale.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.features.settings.VectorLocaleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapEnterPassphraseFragment_MembersInjector implements MembersInjector<BootstrapEnterPassphraseFragment> {
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public BootstrapEnterPassphraseFragment_MembersInjector(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<BootstrapEnterPassphraseFragment> create(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new BootstrapEnterPassphraseFragment_MembersInjector(vectorLocaleProvider);
  }

  @Override
  public void injectMembers(BootstrapEnterPassphraseFragment instance) {
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  /**
   * Static and public so injection can happen with an already resolved value, bypassing the
   * provider; it only assigns, with no null check.
   */
  public static void injectVectorLocale(BootstrapEnterPassphraseFragment instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
