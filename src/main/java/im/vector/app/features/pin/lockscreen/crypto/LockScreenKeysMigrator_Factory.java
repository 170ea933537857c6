/*
 * Supplies LockScreenKeysMigrator to the Dagger graph from the three migrators in the migrations
 * package and an SdkInt. Each get asks every provider for its value and passes all four to the
 * migrator's constructor. Nothing is cached, so each call returns a new LockScreenKeysMigrator.
 */
package im.vector.app.features.pin.lockscreen.crypto;

import dagger.internal.Factory;

import im.vector.app.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator;
import im.vector.app.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator;
import im.vector.app.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator;

import javax.inject.Provider;

import sdk.SdkInt;

public final class LockScreenKeysMigrator_Factory implements Factory<LockScreenKeysMigrator> {
  private final Provider<LegacyPinCodeMigrator> legacyPinCodeMigratorProvider;

  private final Provider<MissingSystemKeyMigrator> missingSystemKeyMigratorProvider;

  private final Provider<SystemKeyV1Migrator> systemKeyV1MigratorProvider;

  /**
   * The SdkInt is handed on to the migrator; this factory never inspects the value itself.
   */
  private final Provider<SdkInt> versionProvider;

  /**
   * Keep the argument order here, in create and in newInstance matching the LockScreenKeysMigrator
   * constructor: legacy, missing-system-key, system-key-v1, then SdkInt. The types all differ, so a
   * mismatch fails to compile instead of silently swapping values.
   */
  public LockScreenKeysMigrator_Factory(
      Provider<LegacyPinCodeMigrator> legacyPinCodeMigratorProvider,
      Provider<MissingSystemKeyMigrator> missingSystemKeyMigratorProvider,
      Provider<SystemKeyV1Migrator> systemKeyV1MigratorProvider,
      Provider<SdkInt> versionProvider) {
    this.legacyPinCodeMigratorProvider = legacyPinCodeMigratorProvider;
    this.missingSystemKeyMigratorProvider = missingSystemKeyMigratorProvider;
    this.systemKeyV1MigratorProvider = systemKeyV1MigratorProvider;
    this.versionProvider = versionProvider;
  }

  /**
   * Takes the same four providers as the constructor and reads none of them, so no provider is
   * touched until get runs.
   */
  public static LockScreenKeysMigrator_Factory create(
      Provider<LegacyPinCodeMigrator> legacyPinCodeMigratorProvider,
      Provider<MissingSystemKeyMigrator> missingSystemKeyMigratorProvider,
      Provider<SystemKeyV1Migrator> systemKeyV1MigratorProvider,
      Provider<SdkInt> versionProvider) {
    return new LockScreenKeysMigrator_Factory(legacyPinCodeMigratorProvider, missingSystemKeyMigratorProvider, systemKeyV1MigratorProvider, versionProvider);
  }

  /**
   * Builds a migrator directly from ready values without going through providers. get also funnels
   * through here, so both paths share one constructor call.
   */
  public static LockScreenKeysMigrator newInstance(LegacyPinCodeMigrator legacyPinCodeMigrator,
      MissingSystemKeyMigrator missingSystemKeyMigrator, SystemKeyV1Migrator systemKeyV1Migrator,
      SdkInt version) {
    return new LockScreenKeysMigrator(legacyPinCodeMigrator, missingSystemKeyMigrator, systemKeyV1Migrator, version);
  }

  /**
   * Java evaluates arguments left to right, so the legacy migrator is obtained first and the
   * SdkInt last.
   */
  @Override
  public LockScreenKeysMigrator get() {
    return newInstance(legacyPinCodeMigratorProvider.get(), missingSystemKeyMigratorProvider.get(), systemKeyV1MigratorProvider.get(), versionProvider.get());
  }
}
