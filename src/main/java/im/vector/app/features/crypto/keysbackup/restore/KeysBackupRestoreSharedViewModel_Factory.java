/*
 * Dagger factory for KeysBackupRestoreSharedViewModel, which takes a StringProvider and a Matrix2
 * instance. Both providers are held unresolved until get(). get() reads each one once per call and
 * builds a fresh ViewModel through newInstance.
 */
package im.vector.app.features.crypto.keysbackup.restore;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.Matrix2;

public final class KeysBackupRestoreSharedViewModel_Factory implements Factory<KeysBackupRestoreSharedViewModel> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Matrix2> matrixProvider;

  public KeysBackupRestoreSharedViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Matrix2> matrixProvider) {
    this.stringProvider = stringProvider;
    this.matrixProvider = matrixProvider;
  }

  @Override
  public KeysBackupRestoreSharedViewModel get() {
    return newInstance(stringProvider.get(), matrixProvider.get());
  }

  public static KeysBackupRestoreSharedViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Matrix2> matrixProvider) {
    return new KeysBackupRestoreSharedViewModel_Factory(stringProvider, matrixProvider);
  }

  /**
   * The string provider comes first, then Matrix2, matching the constructor call. Callers that
   * already hold both can skip the providers entirely.
   */
  public static KeysBackupRestoreSharedViewModel newInstance(StringProvider stringProvider,
      Matrix2 matrix) {
    return new KeysBackupRestoreSharedViewModel(stringProvider, matrix);
  }
}
