/*
 * Sets the preferences store field on a HomeLayoutSettingBottomDialogFragment from a Provider.
 * injectMembers reads the provider given at construction, or to create, once per call. The static
 * injectPreferencesStore assigns the field directly, so it also works with a store obtained some
 * other way.
 */
package im.vector.app.features.home.room.list.home.layout;

import dagger.MembersInjector;

import im.vector.app.features.home.room.list.home.HomeLayoutPreferencesStore;

import javax.inject.Provider;

public final class HomeLayoutSettingBottomDialogFragment_MembersInjector implements MembersInjector<HomeLayoutSettingBottomDialogFragment> {
  private final Provider<HomeLayoutPreferencesStore> preferencesStoreProvider;

  public HomeLayoutSettingBottomDialogFragment_MembersInjector(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static MembersInjector<HomeLayoutSettingBottomDialogFragment> create(
      Provider<HomeLayoutPreferencesStore> preferencesStoreProvider) {
    return new HomeLayoutSettingBottomDialogFragment_MembersInjector(preferencesStoreProvider);
  }

  @Override
  public void injectMembers(HomeLayoutSettingBottomDialogFragment instance) {
    // The provider is queried on every injection and nothing is cached here. Whether fragments
    // share one store therefore depends on what the provider returns.
    injectPreferencesStore(instance, preferencesStoreProvider.get());
  }

  public static void injectPreferencesStore(HomeLayoutSettingBottomDialogFragment instance,
      HomeLayoutPreferencesStore preferencesStore) {
    instance.preferencesStore = preferencesStore;
  }
}
