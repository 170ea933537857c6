/*
 * Assigns VectorPreferences to the field of an existing ShortcutCreator. injectMembers fetches the
 * value from the stored provider. The static injectVectorPreferences is also called by
 * ShortcutCreator_Factory right after construction.
 */
package im.vector.app.features.home;

import dagger.MembersInjector;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class ShortcutCreator_MembersInjector implements MembersInjector<ShortcutCreator> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public ShortcutCreator_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<ShortcutCreator> create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ShortcutCreator_MembersInjector(vectorPreferencesProvider);
  }

  public static void injectVectorPreferences(ShortcutCreator instance,
      VectorPreferences vectorPreferences) {
    // A direct field write, so the field must stay reachable from this package. The value is
    // stored without a null check.
    instance.vectorPreferences = vectorPreferences;
  }

  @Override
  public void injectMembers(ShortcutCreator instance) {
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }
}
