/*
 * Default methods that inject the crypto, verification, session and PIN activities through their
 * ActivityC. Each call first fills the fields that every Vector base activity shares. The
 * key-backup setup and restore activities then also receive view-model objects from the crypto
 * bindings.
 */
package im.vector.app.core.di;

import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity;
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity_GeneratedInjector;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupManageActivity_GeneratedInjector;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_GeneratedInjector;
import im.vector.app.features.pin.PinActivity;
import im.vector.app.features.pin.PinActivity_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsActivity;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsActivity_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsActivity;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsActivity_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewActivity_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity_GeneratedInjector;

/** Injects the activities of crypto, verification, sessions and lock screen; ActivityC implements it. */
public interface CryptoActivityInjectors extends
    PinActivity_GeneratedInjector,
    RenameSessionActivity_GeneratedInjector,
    SessionOverviewActivity_GeneratedInjector,
    SessionDetailsActivity_GeneratedInjector,
    OtherSessionsActivity_GeneratedInjector,
    KeysBackupManageActivity_GeneratedInjector,
    KeysBackupSetupActivity_GeneratedInjector,
    KeysBackupRestoreActivity_GeneratedInjector,
    im.vector.app.features.crypto.quads.SharedSecureStorageActivity_GeneratedInjector {

  /**
   * The activity component; both the base-field injection and the route to the crypto bindings go
   * through it.
   */
  ActivityC activityC();

  @Override
  default void injectPinActivity(PinActivity a) {
    // Needs only the base fields; the next five activities are wired the same way.
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectRenameSessionActivity(RenameSessionActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSessionOverviewActivity(SessionOverviewActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectSessionDetailsActivity(SessionDetailsActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectOtherSessionsActivity(OtherSessionsActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectKeysBackupManageActivity(KeysBackupManageActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectKeysBackupSetupActivity(KeysBackupSetupActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    // The crypto field itself is assigned, with no get() call, and only after the base fields have
    // been set.
    a.sharedViewModelProvider = activityC().singletonC.crypto.keysBackupSetupSharedViewModel;
  }

  @Override
  default void injectKeysBackupRestoreActivity(KeysBackupRestoreActivity a) {
    activityC().injectVectorBaseActivityFields(a);
    // The three restore view-model objects come from one CryptoBindings instance, which is read
    // once into a local.
    CryptoBindings crypto = activityC().singletonC.crypto;
    a.sharedViewModelProvider = crypto.keysBackupRestoreSharedViewModel;
    a.fromKeyViewModelProvider = crypto.keysBackupRestoreFromKeyViewModel;
    a.fromPassphraseViewModelProvider = crypto.keysBackupRestoreFromPassphraseViewModel;
  }

  @Override
  default void injectSharedSecureStorageActivity(im.vector.app.features.crypto.quads.SharedSecureStorageActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }
}
