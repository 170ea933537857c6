/*
 * Fills the vectorLocale field of an existing CallDialPadBottomSheet. injectMembers asks the
 * stored provider for a VectorLocaleProvider and hands it to the static setter, which writes the
 * field directly.
 */
package im.vector.app.features.call.dialpad;

import im.vector.app.features.settings.VectorLocaleProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CallDialPadBottomSheet_MembersInjector implements MembersInjector<CallDialPadBottomSheet> {
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public CallDialPadBottomSheet_MembersInjector(Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<CallDialPadBottomSheet> create(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new CallDialPadBottomSheet_MembersInjector(vectorLocaleProvider);
  }

  @Override
  public void injectMembers(CallDialPadBottomSheet instance) {
    // The provider is queried on every call, so each injected sheet gets whatever the provider
    // yields at that moment.
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  public static void injectVectorLocale(CallDialPadBottomSheet instance,
      VectorLocaleProvider vectorLocale) {
    // Direct assignment means vectorLocale must be visible to this package, so it cannot be
    // private in the sheet.
    instance.vectorLocale = vectorLocale;
  }
}
