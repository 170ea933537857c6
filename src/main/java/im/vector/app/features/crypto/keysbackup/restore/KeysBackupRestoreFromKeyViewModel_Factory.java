/*
 * Dagger factory that makes a KeysBackupRestoreFromKeyViewModel from a single StringProvider.
 * get() resolves the provider on each call and delegates to newInstance, which a caller holding a
 * StringProvider can also use directly.
 */
package im.vector.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class KeysBackupRestoreFromKeyViewModel_Factory implements Factory<KeysBackupRestoreFromKeyViewModel> {
  /**
   * Holds a Provider of StringProvider, not a StringProvider, so get() must be called on it before
   * use.
   */
  private final Provider<StringProvider> stringProvider;

  public KeysBackupRestoreFromKeyViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public KeysBackupRestoreFromKeyViewModel get() {
    return newInstance(stringProvider.get());
  }

  public static KeysBackupRestoreFromKeyViewModel_Factory create(
      Provider<StringProvider> stringProvider) {
    return new KeysBackupRestoreFromKeyViewModel_Factory(stringProvider);
  }

  public static KeysBackupRestoreFromKeyViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromKeyViewModel(stringProvider);
  }
}
