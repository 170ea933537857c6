/*
 * Wires the lock screen (PIN storage, keystore keys, key migrations, biometrics), device
 * verification, incoming key requests, secure backup set-up, keys backup restore and settings, and
 * the account's session list with its rename, sign-out and push-toggle actions. The constructor
 * turns each binding into a javax.inject Provider and builds later ones from earlier ones.
 * DoubleCheck caches exactly five of them: pinCodeStore, pinLocker, hardwareInfo and the two
 * request handlers; the rest are passed on without caching. Dependencies owned by other binding
 * groups come through the SingletonC given at construction, and those wrapped in a lambda are
 * looked up only when get() runs. registerViewModels then puts one assisted factory per view model
 * class into the caller's map.
 */
package im.vector.app.core.di;

import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel_Factory;
import im.vector.app.features.settings.devices.v2.DevicesViewModel;
import im.vector.app.features.settings.devices.v2.DevicesViewModel_Factory;
import im.vector.app.features.settings.devices.v2.DevicesViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesViewNavigator;
import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesViewNavigator_Factory;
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

import clientinfo.GetMatrixClientInfoUseCase;
import hardware.HardwareInfo;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler;
import im.vector.app.features.crypto.verification.IncomingVerificationRequestHandler_Factory;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_Factory;
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeViewModel_Factory_Impl;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory_Impl;
import im.vector.app.features.usercode.UserCodeSharedViewModel;
import im.vector.app.features.usercode.UserCodeSharedViewModel_Factory;
import im.vector.app.features.usercode.UserCodeSharedViewModel_Factory_Impl;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory_Impl;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider_Factory;
import im.vector.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase;
import im.vector.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase_Factory;
import im.vector.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase;
import im.vector.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase_Factory;
import im.vector.app.features.settings.devices.v2.RefreshDevicesOnCryptoDevicesChangeUseCase;
import im.vector.app.features.settings.devices.v2.RefreshDevicesOnCryptoDevicesChangeUseCase_Factory;
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase;
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase_Factory;
import im.vector.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase;
import im.vector.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase_Factory;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsViewModel;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsViewModel_Factory;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.v2.filter.FilterDevicesUseCase_Factory;
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase_Factory;
import im.vector.app.features.settings.devices.v2.more.SessionLearnMoreViewModel;
import im.vector.app.features.settings.devices.v2.more.SessionLearnMoreViewModel_Factory;
import im.vector.app.features.settings.devices.v2.more.SessionLearnMoreViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.v2.notification.CanTogglePushNotificationsViaPusherUseCase_Factory;
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaAccountDataUseCase;
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory;
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaPusherUseCase;
import im.vector.app.features.settings.devices.v2.notification.CheckIfCanTogglePushNotificationsViaPusherUseCase_Factory;
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase;
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase_Factory;
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase;
import im.vector.app.features.settings.devices.v2.notification.TogglePushNotificationUseCase_Factory;
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase_Factory;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionUseCase;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionUseCase_Factory;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionViewModel;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionViewModel_Factory;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionViewNavigator;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionViewNavigator_Factory;
import im.vector.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase;
import im.vector.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase_Factory;
import im.vector.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase;
import im.vector.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase_Factory;
import im.vector.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase;
import im.vector.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase_Factory;
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory;
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase_Factory;
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForOtherDeviceUseCase_Factory;
import utils.CopyToClipboardUseCase;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory_Impl;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.Session2;
import im.vector.app.features.settings.devices.v2.details.CheckIfSectionApplicationIsVisibleUseCase_Factory;
import im.vector.app.features.settings.devices.v2.details.CheckIfSectionDeviceIsVisibleUseCase_Factory;
import im.vector.app.features.settings.devices.v2.details.CheckIfSectionSessionIsVisibleUseCase_Factory;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsController;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsController_Factory;
import im.vector.app.features.settings.devices.v2.list.OtherSessionsController;
import im.vector.app.features.settings.devices.v2.list.OtherSessionsController_Factory;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel_Factory;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsViewNavigator;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsViewNavigator_Factory;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewViewModel;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewViewModel_Factory;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewViewModel_Factory_Impl;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewViewNavigator;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewViewNavigator_Factory;
import im.vector.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase;
import im.vector.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase_Factory;
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase;
import im.vector.app.features.settings.devices.v2.signout.SignoutSessionsUseCase_Factory;

import sdk.SdkInt;

/** The singletons of crypto, verification, sessions and lock screen, created lazily: a provider's lambda runs at its first get(). */
public final class CryptoBindings {

  /**
   * Root component reached for shared dependencies. c.common is dereferenced while the constructor
   * runs, so it must already be set; c.core, c.home, c.timeline, c.onboarding and c.sdk are read
   * only inside lambdas, so they only need to be set by the first get() that reaches them.
   */
  private final SingletonC c;

  /**
   * One instance for the component, built from the default shared preferences. The same object is
   * also served as encryptedPinCodeStorage and passed to pinLocker and the legacy PIN migrator, so
   * all of them see one store.
   */
  public final Provider<PinCodeStore> pinCodeStore;

  /**
   * Has no cache of its own but returns pinCodeStore's single instance, so PinCodeHelper works on
   * the same object as PinLocker. The assignment compiles only because that store type is also an
   * EncryptedPinCodeStorage.
   */
  public final Provider<EncryptedPinCodeStorage> encryptedPinCodeStorage;

  /**
   * Cached. Its first get() also creates pinCodeStore if that has not been created yet, and reads
   * vectorPreferences.
   */
  public final Provider<PinLocker> pinLocker;

  // The lock screen module's bindings
  public final Provider<String> pinCodeKeyAlias = LockScreenModule_ProvidePinCodeKeyAliasFactory.create();

  /**
   * Fields with initializers like this one are assigned before the constructor body runs, so the
   * constructor can pass them to factories at any step. This alias goes to the key repository and
   * to both system-key migrators.
   */
  public final Provider<String> systemKeyAlias = LockScreenModule_ProvideSystemKeyAliasFactory.create();

  /**
   * Not wrapped in DoubleCheck here. It feeds the KeyStoreCrypto factory, the legacy PIN migrator
   * and the SystemKeyV1 migrator.
   */
  public final Provider<KeyStore> keyStore = LockScreenModule_ProvideKeyStoreFactory.create();

  /**
   * The SDK level source handed to KeyStoreCrypto, every migrator, the biometric helper and
   * LockScreenViewModel, so all of them branch on the same value.
   */
  public final Provider<SdkInt> lockScreenSdkInt = LockScreenModule_ProvideBuildVersionSdkIntProviderFactory.create();

  public final Provider<LockScreenConfiguration> lockScreenConfiguration = LockScreenModule_ProvideLockScreenConfigFactory.create();

  /**
   * Built from the application context. In this class its only consumer is the biometric helper
   * factory.
   */
  public final Provider<BiometricManager> biometricManager;

  /**
   * Consumed only by LockScreenViewModel's factory in registerViewModels.
   */
  public final Provider<KeyguardManager> keyguardManager;

  /**
   * Assisted factory. The generated factory receives context, SDK level and keystore, and the
   * caller supplies the remaining arguments at create time. The key repository and the
   * MissingSystemKey and SystemKeyV1 migrators share this one factory provider.
   */
  public final Provider<KeyStoreCrypto.Factory> keyStoreCryptoFactory;

  /**
   * Combines both key aliases with the crypto factory. PinCodeHelper and BiometricHelper both take
   * this provider, so they work with keys under the same aliases.
   */
  public final Provider<LockScreenKeyRepository> lockScreenKeyRepository;

  /**
   * Pairs the key repository with encryptedPinCodeStorage, which is the single pinCodeStore
   * instance.
   */
  public final Provider<PinCodeHelper> pinCodeHelper;

  /**
   * Takes the PIN alias, context, pinCodeStore, keystore and SDK level. It is one of the three
   * migrators combined by lockScreenKeysMigrator.
   */
  public final Provider<LegacyPinCodeMigrator> legacyPinCodeMigrator;

  /**
   * Uses the system key alias, the crypto factory, preferences and SDK level.
   */
  public final Provider<MissingSystemKeyMigrator> missingSystemKeyMigrator;

  /**
   * Unlike the missing-key migrator, it gets the raw keystore as well as the crypto factory.
   */
  public final Provider<SystemKeyV1Migrator> systemKeyV1Migrator;

  /**
   * Combines the three migrators above with the SDK level. It is passed only to
   * LockScreenViewModel, so the migrators run through that view model.
   */
  public final Provider<LockScreenKeysMigrator> lockScreenKeysMigrator;

  /**
   * Assisted factory for BiometricHelper. It shares lockScreenKeyRepository with PinCodeHelper and
   * is the only consumer of biometricManager here.
   */
  public final Provider<BiometricHelper.BiometricHelperFactory> biometricHelperFactory;

  // Verification

  public final Provider<HardwareInfo> hardwareInfo;

  /**
   * Built on the single cached HardwareInfo, so every instance reads the same hardware data.
   */
  public final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  /**
   * Cached. The avatar renderer and popup alert manager are given as lambdas, so they are fetched
   * from c.home and c.core only when the handler itself is first built.
   */
  public final Provider<IncomingVerificationRequestHandler> incomingVerificationRequestHandler;

  /**
   * Cached like the verification handler. The popup manager and the date formatter from c.timeline
   * are looked up lazily for the same reason.
   */
  public final Provider<im.vector.app.features.crypto.keysrequest.KeyRequestHandler> keyRequestHandler;

  // The secure backup's set-up (crypto/recover) and the secret storage (crypto/quads)

  public final Provider<im.vector.app.features.crypto.recover.BootstrapCrossSigningTask> bootstrapCrossSigningTask;

  /**
   * Both recover tasks take the session provider rather than a session, so each instance gets the
   * session active at its creation. Their only consumer is BootstrapSharedViewModel's factory.
   */
  public final Provider<im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask> backupToQuadSMigrationTask;

  // The sessions of the account (settings/devices/v2)

  public final Provider<ParseDeviceUserAgentUseCase> parseDeviceUserAgentUseCase = ParseDeviceUserAgentUseCase_Factory.create();

  /**
   * Depends only on the clock. It is shared by the list and single-device info use cases and by
   * the legacy DevicesViewModel.
   */
  public final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCase;

  /**
   * Composed from the current-device and other-device trust use cases. Neither has dependencies of
   * its own, so this can be a field initializer.
   */
  public final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCase = GetEncryptionTrustLevelForDeviceUseCase_Factory.create(
      GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory.create(), GetEncryptionTrustLevelForOtherDeviceUseCase_Factory.create());

  /**
   * Reads the active session holder. It is used by both device-info use cases and by the v2
   * DevicesViewModel.
   */
  public final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCase;

  /**
   * Feeds the session overview and v2 devices view models.
   */
  public final Provider<CheckIfCurrentSessionCanBeVerifiedUseCase> checkIfCurrentSessionCanBeVerifiedUseCase;

  /**
   * The lambda creates a new instance at each get(), with the build metadata read at that moment.
   */
  public final Provider<GetMatrixClientInfoUseCase> getMatrixClientInfoUseCase;

  /**
   * Combines the same parts as getDeviceFullInfoUseCase, plus a device filter built from a fresh
   * factory.
   */
  public final Provider<GetDeviceFullInfoListUseCase> getDeviceFullInfoListUseCase;

  /**
   * Resolves one device from the same parts as the list version, without the filter.
   */
  public final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCase;

  /**
   * Needed before renameSessionUseCase is built, and also given directly to the overview,
   * other-sessions and v2 devices view models.
   */
  public final Provider<RefreshDevicesUseCase> refreshDevicesUseCase;

  /**
   * Consumed only by the v2 DevicesViewModel.
   */
  public final Provider<RefreshDevicesOnCryptoDevicesChangeUseCase> refreshDevicesOnCryptoDevicesChangeUseCase;

  /**
   * Backed by vectorPreferences. The overview, other-sessions and v2 devices view models all share
   * it.
   */
  public final Provider<ToggleIpAddressVisibilityUseCase> toggleIpAddressVisibilityUseCase;

  public final Provider<BuildConfirmSignoutDialogUseCase> buildConfirmSignoutDialogUseCase = BuildConfirmSignoutDialogUseCase_Factory.create();

  /**
   * Takes refreshDevicesUseCase, which is why that field is assigned first in the constructor.
   */
  public final Provider<RenameSessionUseCase> renameSessionUseCase;

  /**
   * Dependency-free checker. It and the account-data checker below feed
   * togglePushNotificationUseCase.
   */
  public final Provider<CheckIfCanTogglePushNotificationsViaPusherUseCase> checkIfCanTogglePushNotificationsViaPusherUseCase = CheckIfCanTogglePushNotificationsViaPusherUseCase_Factory.create();

  public final Provider<CheckIfCanTogglePushNotificationsViaAccountDataUseCase> checkIfCanTogglePushNotificationsViaAccountDataUseCase = CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory.create();

  /**
   * Gets its two dependencies from fresh factories, not from the checker fields above; the pusher
   * dependency is CanTogglePushNotificationsViaPusherUseCase rather than the CheckIf variant.
   */
  public final Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCase = GetNotificationsStatusUseCase_Factory.create(
      CanTogglePushNotificationsViaPusherUseCase_Factory.create(), CheckIfCanTogglePushNotificationsViaAccountDataUseCase_Factory.create());

  /**
   * Uses the active session holder plus both push checkers. It is consumed by
   * SessionOverviewViewModel.
   */
  public final Provider<TogglePushNotificationUseCase> togglePushNotificationUseCase;

  /**
   * The lambda creates a new instance at each get(), with the context read at that moment.
   */
  public final Provider<CopyToClipboardUseCase> copyToClipboardUseCase;

  /**
   * The three navigators here have no dependencies.
   */
  public final Provider<RenameSessionViewNavigator> renameSessionViewNavigator = RenameSessionViewNavigator_Factory.create();

  public final Provider<SessionOverviewViewNavigator> sessionOverviewViewNavigator = SessionOverviewViewNavigator_Factory.create();

  public final Provider<OtherSessionsViewNavigator> otherSessionsViewNavigator = OtherSessionsViewNavigator_Factory.create();

  /**
   * The re-auth helper comes through a lambda, so c.onboarding is read only at get().
   */
  public final Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCase;

  /**
   * Built on interceptSignoutFlowResponseUseCase, so that field must be assigned first. The
   * overview, other-sessions and v2 devices view models all use it.
   */
  public final Provider<SignoutSessionsUseCase> signoutSessionsUseCase;

  /**
   * Three section-visibility checkers, each from a fresh dependency-free factory, plus strings, a
   * lazily read date formatter and dimensions.
   */
  public final Provider<SessionDetailsController> sessionDetailsController;

  /**
   * Gets the date formatter lazily from c.timeline, like the other controllers.
   */
  public final Provider<OtherSessionsController> otherSessionsController;

  /** The signed-in session, read at each get(). */
  public final Provider<Session> session;

  /**
   * Gets the session provider, so it is built after session is assigned.
   */
  public final Provider<KeysBackupSettingsRecyclerViewController> keysBackupSettingsRecyclerViewController;

  /** The keys backup setup's shared (androidx) view model: a new one at each get(), kept by the activity's store. */
  public final Provider<KeysBackupSetupSharedViewModel> keysBackupSetupSharedViewModel;

  public final Provider<VectorSettingsDevicesViewNavigator> vectorSettingsDevicesViewNavigator = VectorSettingsDevicesViewNavigator_Factory.create();

  /** The keys backup restore's (androidx) view models: a new one at each get(), kept by the activity's or fragment's store. */
  public final Provider<KeysBackupRestoreSharedViewModel> keysBackupRestoreSharedViewModel;
  /**
   * Both restore-from view models take only the string provider. The shared restore view model
   * also gets matrix2, read lazily from c.sdk.
   */
  public final Provider<KeysBackupRestoreFromKeyViewModel> keysBackupRestoreFromKeyViewModel;
  public final Provider<KeysBackupRestoreFromPassphraseViewModel> keysBackupRestoreFromPassphraseViewModel;

  /** The legacy list of sessions (settings/devices) and its session sheet. */
  public final Provider<im.vector.app.features.settings.devices.DevicesController> devicesController;
  /**
   * Needs only strings and colours, unlike devicesController, which also takes formatters,
   * dimensions and preferences.
   */
  public final Provider<im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetController> deviceVerificationInfoBottomSheetController;

  /**
   * Steps follow dependencies: every field passed to a factory must already be assigned, and the
   * compiler rejects reading a blank final field too early. Factories receive Provider objects
   * rather than values, so nothing is built here except the providers themselves.
   */
  CryptoBindings(SingletonC c) {
    this.c = c;
    // Shared preferences are read inside the lambda, so c.core is reached only at the first get().
    pinCodeStore = DoubleCheck.provider(() -> SharedPrefPinCodeStore_Factory.newInstance(c.core.defaultSharedPreferences.get()));
    // Forwards to the cached store rather than building a second one.
    encryptedPinCodeStorage = () -> pinCodeStore.get();
    pinLocker = DoubleCheck.provider(() -> PinLocker_Factory.newInstance(pinCodeStore.get(), c.common.vectorPreferences.get()));
    biometricManager = LockScreenModule_ProvideBiometricManagerFactory.create(c.common.context);
    keyguardManager = LockScreenModule_ProvideKeyguardManagerFactory.create(c.common.context);
    // Two layers: the generated factory is given context, SDK level and keystore, and the Impl
    // wraps it as a Provider of the assisted factory interface.
    keyStoreCryptoFactory = KeyStoreCrypto_Factory_Impl.create(KeyStoreCrypto_Factory.create(c.common.context, lockScreenSdkInt, keyStore));
    lockScreenKeyRepository = LockScreenKeyRepository_Factory.create(pinCodeKeyAlias, systemKeyAlias, keyStoreCryptoFactory);
    pinCodeHelper = PinCodeHelper_Factory.create(lockScreenKeyRepository, encryptedPinCodeStorage);
    legacyPinCodeMigrator = LockScreenModule_ProvideLegacyPinCodeMigratorFactory.create(pinCodeKeyAlias, c.common.context, pinCodeStore, keyStore, lockScreenSdkInt);
    missingSystemKeyMigrator = MissingSystemKeyMigrator_Factory.create(systemKeyAlias, keyStoreCryptoFactory, c.common.vectorPreferences, lockScreenSdkInt);
    systemKeyV1Migrator = SystemKeyV1Migrator_Factory.create(systemKeyAlias, keyStore, keyStoreCryptoFactory, c.common.vectorPreferences);
    lockScreenKeysMigrator = LockScreenKeysMigrator_Factory.create(legacyPinCodeMigrator, missingSystemKeyMigrator, systemKeyV1Migrator, lockScreenSdkInt);
    // Same two-layer pattern as the crypto factory. It shares the key repository, so biometric
    // unlock and PIN use one set of keys.
    biometricHelperFactory = BiometricHelper_BiometricHelperFactory_Impl.create(
        BiometricHelper_Factory.create(c.common.context, lockScreenKeyRepository, biometricManager, lockScreenSdkInt));
    // Context is read at the first get(), and the HardwareInfo built then is reused from that
    // point on.
    hardwareInfo = DoubleCheck.provider(() -> new HardwareInfo(c.common.context.get()));
    supportedVerificationMethodsProvider = SupportedVerificationMethodsProvider_Factory.create(hardwareInfo);
    // DoubleCheck wraps the generated factory directly. The first get() builds the handler and
    // later calls return that same object.
    incomingVerificationRequestHandler = DoubleCheck.provider(IncomingVerificationRequestHandler_Factory.create(
        c.common.context, () -> c.home.avatarRenderer.get(), () -> c.core.popupAlertManager.get(), c.common.clock));
    keyRequestHandler = DoubleCheck.provider(im.vector.app.features.crypto.keysrequest.KeyRequestHandler_Factory.create(
        c.common.context, () -> c.core.popupAlertManager.get(), () -> c.timeline.vectorDateFormatter.get()));
    // Everything from here to the recover tasks depends only on c.common or on fields already
    // assigned.
    checkIfSessionIsInactiveUseCase = CheckIfSessionIsInactiveUseCase_Factory.create(c.common.clock);
    getCurrentSessionCrossSigningInfoUseCase = GetCurrentSessionCrossSigningInfoUseCase_Factory.create(c.common.activeSessionHolder);
    checkIfCurrentSessionCanBeVerifiedUseCase = CheckIfCurrentSessionCanBeVerifiedUseCase_Factory.create(c.common.activeSessionHolder);
    // A plain lambda with no caching, so each get() constructs again.
    getMatrixClientInfoUseCase = () -> new GetMatrixClientInfoUseCase(c.common.buildMeta.get());
    getDeviceFullInfoListUseCase = GetDeviceFullInfoListUseCase_Factory.create(c.common.activeSessionHolder, checkIfSessionIsInactiveUseCase,
        getEncryptionTrustLevelForDeviceUseCase, getCurrentSessionCrossSigningInfoUseCase, FilterDevicesUseCase_Factory.create(),
        parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase);
    getDeviceFullInfoUseCase = GetDeviceFullInfoUseCase_Factory.create(c.common.activeSessionHolder, getCurrentSessionCrossSigningInfoUseCase,
        getEncryptionTrustLevelForDeviceUseCase, checkIfSessionIsInactiveUseCase, parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase);
    refreshDevicesUseCase = RefreshDevicesUseCase_Factory.create(c.common.activeSessionHolder);
    refreshDevicesOnCryptoDevicesChangeUseCase = RefreshDevicesOnCryptoDevicesChangeUseCase_Factory.create(c.common.activeSessionHolder);
    toggleIpAddressVisibilityUseCase = ToggleIpAddressVisibilityUseCase_Factory.create(c.common.vectorPreferences);
    renameSessionUseCase = RenameSessionUseCase_Factory.create(c.common.activeSessionHolder, refreshDevicesUseCase);
    togglePushNotificationUseCase = TogglePushNotificationUseCase_Factory.create(c.common.activeSessionHolder,
        checkIfCanTogglePushNotificationsViaPusherUseCase, checkIfCanTogglePushNotificationsViaAccountDataUseCase);
    copyToClipboardUseCase = () -> new CopyToClipboardUseCase(c.common.context.get());
    // Goes through the holder on every call, so a consumer created after the active session
    // changes receives the new session.
    session = () -> c.common.activeSessionHolder.get().getActiveSession();
    // Needs only the clock. Its result is a factory, not a cached view model.
    keysBackupSetupSharedViewModel = KeysBackupSetupSharedViewModel_Factory.create(c.common.clock);
    // Session must be assigned above before either recover task can take it.
    bootstrapCrossSigningTask = im.vector.app.features.crypto.recover.BootstrapCrossSigningTask_Factory.create(session, c.common.stringProvider);
    backupToQuadSMigrationTask = im.vector.app.features.crypto.recover.BackupToQuadSMigrationTask_Factory.create(session, c.common.stringProvider);
    devicesController = im.vector.app.features.settings.devices.DevicesController_Factory.create(c.common.errorFormatter, c.common.stringProvider,
        c.common.colorProvider, () -> c.timeline.vectorDateFormatter.get(), c.common.dimensionConverter, c.common.vectorPreferences);
    deviceVerificationInfoBottomSheetController = im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetController_Factory.create(
        c.common.stringProvider, c.common.colorProvider);
    // matrix2 sits behind a lambda, so c.sdk is reached only when a restore view model is created.
    keysBackupRestoreSharedViewModel = KeysBackupRestoreSharedViewModel_Factory.create(c.common.stringProvider, () -> c.sdk.matrix2.get());
    keysBackupRestoreFromKeyViewModel = KeysBackupRestoreFromKeyViewModel_Factory.create(c.common.stringProvider);
    keysBackupRestoreFromPassphraseViewModel = KeysBackupRestoreFromPassphraseViewModel_Factory.create(c.common.stringProvider);
    // Takes the session provider and is therefore placed after session.
    keysBackupSettingsRecyclerViewController = KeysBackupSettingsRecyclerViewController_Factory.create(c.common.stringProvider, c.common.vectorPreferences, session);
    // Needs the active session holder and the re-auth helper, the latter read at get().
    interceptSignoutFlowResponseUseCase = InterceptSignoutFlowResponseUseCase_Factory.create(() -> c.onboarding.reAuthHelper.get(), c.common.activeSessionHolder);
    // Placed after the intercept use case, which it receives.
    signoutSessionsUseCase = SignoutSessionsUseCase_Factory.create(c.common.activeSessionHolder, interceptSignoutFlowResponseUseCase);
    // The three visibility checkers are made by their own factories on the spot, not kept as
    // fields.
    sessionDetailsController = SessionDetailsController_Factory.create(CheckIfSectionSessionIsVisibleUseCase_Factory.create(),
        CheckIfSectionDeviceIsVisibleUseCase_Factory.create(), CheckIfSectionApplicationIsVisibleUseCase_Factory.create(),
        c.common.stringProvider, () -> c.timeline.vectorDateFormatter.get(), c.common.dimensionConverter);
    // Draws drawables and colours from c.common and the date formatter lazily from c.timeline.
    otherSessionsController = OtherSessionsController_Factory.create(c.common.stringProvider, () -> c.timeline.vectorDateFormatter.get(),
        c.common.drawableProvider, c.common.colorProvider);
  }

  /**
   * Each entry calls get() on the assisted-factory Provider now, so one factory object is created
   * per view model class and serves every view model of that class. Their inputs remain Provider
   * objects, so the session, handlers and use cases are resolved only when a view model is
   * created. Map.put replaces an existing entry with the same class key; the two DevicesViewModel
   * classes come from different packages and are separate keys.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    // Passes the PIN helper, biometric helper factory, key migrator, SDK level and keyguard
    // manager. This is the only consumer of the migrator and the keyguard manager in this class.
    factories.put(LockScreenViewModel.class, LockScreenViewModel_Factory_Impl.create(LockScreenViewModel_Factory.create(
        pinCodeHelper, biometricHelperFactory, lockScreenKeysMigrator, lockScreenSdkInt, keyguardManager)).get());
    factories.put(SessionDetailsViewModel.class, SessionDetailsViewModel_Factory_Impl.create(SessionDetailsViewModel_Factory.create(
        getDeviceFullInfoUseCase, copyToClipboardUseCase)).get());
    factories.put(RenameSessionViewModel.class, RenameSessionViewModel_Factory_Impl.create(RenameSessionViewModel_Factory.create(
        getDeviceFullInfoUseCase, renameSessionUseCase)).get());
    // The largest set of inputs. The pending auth handler is read from c.onboarding at creation,
    // and refresh, push toggles and IP visibility share the providers defined above.
    factories.put(SessionOverviewViewModel.class, SessionOverviewViewModel_Factory_Impl.create(SessionOverviewViewModel_Factory.create(
        getDeviceFullInfoUseCase, checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, interceptSignoutFlowResponseUseCase,
        () -> c.onboarding.pendingAuthHandler.get(), c.common.activeSessionHolder, togglePushNotificationUseCase, getNotificationsStatusUseCase,
        refreshDevicesUseCase, c.common.vectorPreferences, toggleIpAddressVisibilityUseCase)).get());
    // Shares the device list, sign-out, refresh and IP visibility providers with the v2 devices
    // view model.
    factories.put(OtherSessionsViewModel.class, OtherSessionsViewModel_Factory_Impl.create(OtherSessionsViewModel_Factory.create(
        getDeviceFullInfoListUseCase, signoutSessionsUseCase, refreshDevicesUseCase, c.common.vectorPreferences, toggleIpAddressVisibilityUseCase,
        () -> c.onboarding.pendingAuthHandler.get())).get());
    factories.put(KeysBackupSettingsViewModel.class, KeysBackupSettingsViewModel_Factory_Impl.create(KeysBackupSettingsViewModel_Factory.create(session)).get());
    // The raw service and the matrix instance both come through lambdas, so c.home and c.sdk are
    // read only when a view model is created.
    factories.put(VerificationBottomSheetViewModel.class, VerificationBottomSheetViewModel_Factory_Impl.create(VerificationBottomSheetViewModel_Factory.create(
        () -> c.home.rawService.get(), session, supportedVerificationMethodsProvider, c.common.stringProvider, () -> c.sdk.matrix.get())).get());
    factories.put(VerificationChooseMethodViewModel.class, VerificationChooseMethodViewModel_Factory_Impl.create(
        VerificationChooseMethodViewModel_Factory.create(session)).get());
    // The cast runs at each get(). If the active session is not a Session2, it throws
    // ClassCastException when the view model is created, not at registration.
    factories.put(VerificationEmojiCodeViewModel.class, VerificationEmojiCodeViewModel_Factory_Impl.create(
        VerificationEmojiCodeViewModel_Factory.create(() -> (Session2) session.get())).get());
    // Wraps session.get() in a new lambda, which gives the same per-call lookup as passing session
    // itself.
    factories.put(CrossSigningSettingsViewModel.class, CrossSigningSettingsViewModel_Factory_Impl.create(CrossSigningSettingsViewModel_Factory.create(
        () -> session.get(), () -> c.onboarding.reAuthHelper.get(), c.common.stringProvider, () -> c.onboarding.pendingAuthHandler.get())).get());
    factories.put(UserCodeSharedViewModel.class, UserCodeSharedViewModel_Factory_Impl.create(UserCodeSharedViewModel_Factory.create(
        session, c.common.stringProvider, () -> c.home.directRoomHelper.get())).get());
    // Uses the same Session2 cast as the emoji view model, with the same failure case.
    factories.put(DeviceListBottomSheetViewModel.class, DeviceListBottomSheetViewModel_Factory_Impl.create(
        DeviceListBottomSheetViewModel_Factory.create(() -> (Session2) session.get())).get());
    // The v2 DevicesViewModel. Its key is the v2 class imported above, not the legacy class
    // registered next.
    factories.put(DevicesViewModel.class, DevicesViewModel_Factory_Impl.create(DevicesViewModel_Factory.create(c.common.activeSessionHolder,
        getCurrentSessionCrossSigningInfoUseCase, getDeviceFullInfoListUseCase, refreshDevicesOnCryptoDevicesChangeUseCase,
        checkIfCurrentSessionCanBeVerifiedUseCase, signoutSessionsUseCase, interceptSignoutFlowResponseUseCase,
        () -> c.onboarding.pendingAuthHandler.get(), refreshDevicesUseCase, c.common.vectorPreferences, toggleIpAddressVisibilityUseCase)).get());
    factories.put(im.vector.app.features.settings.devices.DevicesViewModel.class,
        im.vector.app.features.settings.devices.DevicesViewModel_Factory_Impl.create(im.vector.app.features.settings.devices.DevicesViewModel_Factory.create(
            session, () -> c.onboarding.reAuthHelper.get(), c.common.stringProvider, () -> c.onboarding.pendingAuthHandler.get(), checkIfSessionIsInactiveUseCase,
            im.vector.app.features.settings.devices.GetCurrentSessionCrossSigningInfoUseCase_Factory.create(c.common.activeSessionHolder),
            getEncryptionTrustLevelForDeviceUseCase)).get());
    factories.put(im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel.class,
        im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory_Impl.create(
            im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory.create(session)).get());
    // The only consumer of the two recover tasks. The raw service and the pending auth handler are
    // read lazily.
    factories.put(im.vector.app.features.crypto.recover.BootstrapSharedViewModel.class,
        im.vector.app.features.crypto.recover.BootstrapSharedViewModel_Factory_Impl.create(im.vector.app.features.crypto.recover.BootstrapSharedViewModel_Factory.create(
            c.common.stringProvider, c.common.errorFormatter, session, () -> c.home.rawService.get(), bootstrapCrossSigningTask, backupToQuadSMigrationTask,
            () -> c.onboarding.pendingAuthHandler.get())).get());
    // Needs the session provider, strings and the matrix instance, the last read from c.sdk at
    // creation.
    factories.put(im.vector.app.features.crypto.quads.SharedSecureStorageViewModel.class,
        im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_Factory_Impl.create(im.vector.app.features.crypto.quads.SharedSecureStorageViewModel_Factory.create(
            c.common.stringProvider, session, () -> c.sdk.matrix.get())).get());
    // Has no dependencies, so its generated factory takes no arguments.
    factories.put(SessionLearnMoreViewModel.class, SessionLearnMoreViewModel_Factory_Impl.create(SessionLearnMoreViewModel_Factory.create()).get());
  }
}
