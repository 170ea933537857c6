/*
 * Supplies KeysBackupController instances through Dagger's Factory interface by combining a
 * CryptoDatabase, a String user id and a DefaultKeysBackupService. Callers that already hold the
 * three values can use the static newInstance to build the controller without providers. get()
 * resolves each provider first and then delegates to newInstance.
 */
package app.crypto.factory;

import database.CryptoDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService;

public final class KeysBackupControllerFactory implements Factory<KeysBackupController> {
  public final Provider<CryptoDatabase> sessionRepository;

  public final Provider<String> userId;

  public final Provider<DefaultKeysBackupService> backupService;

  public KeysBackupControllerFactory(Provider<CryptoDatabase> sessionRepository,
      Provider<String> userId, Provider<DefaultKeysBackupService> backupService) {
    this.sessionRepository = sessionRepository;
    this.userId = userId;
    this.backupService = backupService;
  }

  public static KeysBackupControllerFactory create(Provider<CryptoDatabase> sessionRepository,
      Provider<String> userId, Provider<DefaultKeysBackupService> backupService) {
    return new KeysBackupControllerFactory(sessionRepository, userId, backupService);
  }

  public static KeysBackupController newInstance(CryptoDatabase sessionRepository, String userId,
      DefaultKeysBackupService backupService) {
    return new KeysBackupController(sessionRepository, userId, backupService);
  }

  @Override
  public KeysBackupController get() {
    // Each call builds a new controller. Whether its inputs are shared depends on how the
    // providers themselves are scoped.
    return newInstance(sessionRepository.get(), userId.get(), backupService.get());
  }
}
