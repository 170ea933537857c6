package im.vector.app.core.di;

import android.app.KeyguardManager;

import androidx.biometric.BiometricManager;

import java.security.KeyStore;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import im.vector.app.features.pin.PinCodeStore;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.pin.PinLocker_Factory;
import im.vector.app.features.pin.SharedPrefPinCodeStore_Factory;
import im.vector.app.features.pin.lockscreen.biometrics.BiometricHelper;
import im.vector.app.features.pin.lockscreen.biometrics.BiometricHelper_BiometricHelperFactory_Impl;
import im.vector.app.features.pin.lockscreen.biometrics.BiometricHelper_Factory;
import im.vector.app.features.pin.lockscreen.configuration.LockScreenConfiguration;
import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto;
import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto_Factory;
import im.vector.app.features.pin.lockscreen.crypto.KeyStoreCrypto_Factory_Impl;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository_Factory;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeysMigrator;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeysMigrator_Factory;
import im.vector.app.features.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator;
import im.vector.app.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator;
import im.vector.app.features.pin.lockscreen.crypto.migrations.MissingSystemKeyMigrator_Factory;
import im.vector.app.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator;
import im.vector.app.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator_Factory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideBiometricManagerFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideBuildVersionSdkIntProviderFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideKeyStoreFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideKeyguardManagerFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideLegacyPinCodeMigratorFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideLockScreenConfigFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvidePinCodeKeyAliasFactory;
import im.vector.app.features.pin.lockscreen.di.LockScreenModule_ProvideSystemKeyAliasFactory;
import im.vector.app.features.pin.lockscreen.pincode.EncryptedPinCodeStorage;
import im.vector.app.features.pin.lockscreen.pincode.PinCodeHelper;
import im.vector.app.features.pin.lockscreen.pincode.PinCodeHelper_Factory;
import im.vector.app.features.pin.lockscreen.ui.LockScreenViewModel;
import im.vector.app.features.pin.lockscreen.ui.LockScreenViewModel_Factory;
import im.vector.app.features.pin.lockscreen.ui.LockScreenViewModel_Factory_Impl;

import sdk.SdkInt;

/** The singletons of crypto, verification, sessions and lock screen (P09), created lazily: a provider's lambda runs at its first get(). */
public final class CryptoBindings {

  private final SingletonC c;

  public final Provider<PinCodeStore> pinCodeStore;

  public final Provider<EncryptedPinCodeStorage> encryptedPinCodeStorage;

  public final Provider<PinLocker> pinLocker;

  // The lock screen module's bindings
  public final Provider<String> pinCodeKeyAlias = LockScreenModule_ProvidePinCodeKeyAliasFactory.create();

  public final Provider<String> systemKeyAlias = LockScreenModule_ProvideSystemKeyAliasFactory.create();

  public final Provider<KeyStore> keyStore = LockScreenModule_ProvideKeyStoreFactory.create();

  public final Provider<SdkInt> lockScreenSdkInt = LockScreenModule_ProvideBuildVersionSdkIntProviderFactory.create();

  public final Provider<LockScreenConfiguration> lockScreenConfiguration = LockScreenModule_ProvideLockScreenConfigFactory.create();

  public final Provider<BiometricManager> biometricManager;

  public final Provider<KeyguardManager> keyguardManager;

  public final Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactory;

  public final Provider<LockScreenKeyRepository> lockScreenKeyRepository;

  public final Provider<PinCodeHelper> pinCodeHelper;

  public final Provider<LegacyPinCodeMigrator> legacyPinCodeMigrator;

  public final Provider<MissingSystemKeyMigrator> missingSystemKeyMigrator;

  public final Provider<SystemKeyV1Migrator> systemKeyV1Migrator;

  public final Provider<LockScreenKeysMigrator> lockScreenKeysMigrator;

  public final Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactory;

  CryptoBindings(SingletonC c) {
    this.c = c;
    pinCodeStore = DoubleCheck.provider(() -> SharedPrefPinCodeStore_Factory.newInstance(c.core.defaultSharedPreferences.get()));
    encryptedPinCodeStorage = () -> pinCodeStore.get();
    pinLocker = DoubleCheck.provider(() -> PinLocker_Factory.newInstance(pinCodeStore.get(), c.common.vectorPreferences.get()));
    biometricManager = LockScreenModule_ProvideBiometricManagerFactory.create(c.common.context);
    keyguardManager = LockScreenModule_ProvideKeyguardManagerFactory.create(c.common.context);
    keyStoreCryptoFactory = KeyStoreCrypto_Factory_Impl.create(KeyStoreCrypto_Factory.create(c.common.context, lockScreenSdkInt, keyStore));
    lockScreenKeyRepository = LockScreenKeyRepository_Factory.create(pinCodeKeyAlias, systemKeyAlias, keyStoreCryptoFactory);
    pinCodeHelper = PinCodeHelper_Factory.create(lockScreenKeyRepository, encryptedPinCodeStorage);
    legacyPinCodeMigrator = LockScreenModule_ProvideLegacyPinCodeMigratorFactory.create(pinCodeKeyAlias, c.common.context, pinCodeStore, keyStore, lockScreenSdkInt);
    missingSystemKeyMigrator = MissingSystemKeyMigrator_Factory.create(systemKeyAlias, keyStoreCryptoFactory, c.common.vectorPreferences, lockScreenSdkInt);
    systemKeyV1Migrator = SystemKeyV1Migrator_Factory.create(systemKeyAlias, keyStore, keyStoreCryptoFactory, c.common.vectorPreferences);
    lockScreenKeysMigrator = LockScreenKeysMigrator_Factory.create(legacyPinCodeMigrator, missingSystemKeyMigrator, systemKeyV1Migrator, lockScreenSdkInt);
    biometricHelperFactory = BiometricHelper_BiometricHelperFactory_Impl.create(
        BiometricHelper_Factory.create(c.common.context, lockScreenKeyRepository, biometricManager, lockScreenSdkInt));
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(LockScreenViewModel.class, LockScreenViewModel_Factory_Impl.create(LockScreenViewModel_Factory.create(
        pinCodeHelper, biometricHelperFactory, lockScreenKeysMigrator, lockScreenSdkInt, keyguardManager)).get());
  }
}
