/*
 * Dagger factory for KeysBackupRestoreFromPassphraseViewModel, whose only dependency is a
 * StringProvider. The stored provider is read on every get(), and the resulting StringProvider
 * goes to newInstance, which creates a fresh ViewModel each time.
 */
package im.vector.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class KeysBackupRestoreFromPassphraseViewModel_Factory implements Factory<KeysBackupRestoreFromPassphraseViewModel> {
  private final Provider<StringProvider> stringProvider;

  public KeysBackupRestoreFromPassphraseViewModel_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  /**
   * A new ViewModel is returned per call, so callers that need a shared instance must keep the
   * result themselves.
   */
  @Override
  public KeysBackupRestoreFromPassphraseViewModel get() {
    return newInstance(stringProvider.get());
  }

  public static KeysBackupRestoreFromPassphraseViewModel_Factory create(
      Provider<StringProvider> stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel_Factory(stringProvider);
  }

  public static KeysBackupRestoreFromPassphraseViewModel newInstance(StringProvider stringProvider) {
    return new KeysBackupRestoreFromPassphraseViewModel(stringProvider);
  }
}
