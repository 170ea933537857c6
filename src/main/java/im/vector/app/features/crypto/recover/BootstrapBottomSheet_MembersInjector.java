/*
 * Sets the vectorPreferences field of an already created BootstrapBottomSheet from a stored
 * VectorPreferences provider; injectMembers resolves the value and the static
 * injectVectorPreferences performs the assignment.
 */
package im.vector.app.features.crypto.recover;

import im.vector.app.features.settings.VectorPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapBottomSheet_MembersInjector implements MembersInjector<BootstrapBottomSheet> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public BootstrapBottomSheet_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<BootstrapBottomSheet> create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new BootstrapBottomSheet_MembersInjector(vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(BootstrapBottomSheet instance) {
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  public static void injectVectorPreferences(BootstrapBottomSheet instance,
      VectorPreferences vectorPreferences) {
    // Plain assignment of a field that must be visible to this class; nothing here checks the
    // value for null.
    instance.vectorPreferences = vectorPreferences;
  }
}
