/*
 * Fills the vectorPreferences field of a DeactivateAccountFragment from a Provider. injectMembers
 * takes one value from the provider on each call and passes it to the static
 * injectVectorPreferences, which callers can also use directly with a VectorPreferences they
 * already hold.
 */
package im.vector.app.features.settings.account.deactivation;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeactivateAccountFragment_MembersInjector implements MembersInjector<DeactivateAccountFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public DeactivateAccountFragment_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<DeactivateAccountFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DeactivateAccountFragment_MembersInjector(vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(DeactivateAccountFragment instance) {
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  public static void injectVectorPreferences(DeactivateAccountFragment instance,
      VectorPreferences vectorPreferences) {
    // A plain field assignment from another class means vectorPreferences cannot be private in
    // DeactivateAccountFragment, and any value already in the field is overwritten.
    instance.vectorPreferences = vectorPreferences;
  }
}
