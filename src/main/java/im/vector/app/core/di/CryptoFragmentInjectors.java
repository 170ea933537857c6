/*
 * Supplies FragmentC with default injection methods for the lock-screen PIN, session management,
 * key backup, device verification, cross-signing and recovery fragments. Each method reads the
 * application-wide SingletonC through fragmentC(). It pulls dependencies from that graph's crypto,
 * common, timeline and home groups with get() and hands them one by one to the fragment's
 * generated members injector. Some fragments receive an object taken straight from a SingletonC
 * provider. Others receive a controller built on the spot by a generated factory's newInstance
 * from string, color and similar providers. The interface has no fields, so no state survives
 * between calls.
 */
package im.vector.app.core.di;

import im.vector.app.features.roommemberprofile.devices.DeviceListFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment_GeneratedInjector;
import im.vector.app.features.roommemberprofile.devices.DeviceListFragment_MembersInjector;
import im.vector.app.features.roommemberprofile.devices.DeviceListEpoxyController_Factory;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_GeneratedInjector;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_MembersInjector;
import im.vector.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController_Factory;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment_GeneratedInjector;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsFragment_MembersInjector;
import im.vector.app.features.settings.crosssigning.CrossSigningSettingsController_Factory;
import im.vector.app.features.usercode.ShowUserCodeFragment;
import im.vector.app.features.usercode.ShowUserCodeFragment_GeneratedInjector;
import im.vector.app.features.usercode.ShowUserCodeFragment_MembersInjector;
import im.vector.app.features.crypto.verification.VerificationBottomSheet;
import im.vector.app.features.crypto.verification.VerificationBottomSheet_GeneratedInjector;
import im.vector.app.features.crypto.verification.VerificationBottomSheet_MembersInjector;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.request.VerificationRequestFragment_MembersInjector;
import im.vector.app.features.crypto.verification.request.VerificationRequestController_Factory;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodFragment_MembersInjector;
import im.vector.app.features.crypto.verification.choose.VerificationChooseMethodController_Factory;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeFragment_MembersInjector;
import im.vector.app.features.crypto.verification.emoji.VerificationEmojiCodeController_Factory;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionFragment_MembersInjector;
import im.vector.app.features.crypto.verification.conclusion.VerificationConclusionController_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelFragment_MembersInjector;
import im.vector.app.features.crypto.verification.cancel.VerificationCancelController_Factory;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeFragment_MembersInjector;
import im.vector.app.features.crypto.verification.cancel.VerificationNotMeController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQRWaitingFragment_MembersInjector;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherController_Factory;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment_GeneratedInjector;
import im.vector.app.features.crypto.verification.qrconfirmation.VerificationQrScannedByOtherFragment_MembersInjector;
import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment;
import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_GeneratedInjector;
import im.vector.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_MembersInjector;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment_GeneratedInjector;
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment_MembersInjector;
import im.vector.app.features.pin.PinFragment;
import im.vector.app.features.pin.PinFragment_GeneratedInjector;
import im.vector.app.features.pin.PinFragment_MembersInjector;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsFragment;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsFragment_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.details.SessionDetailsFragment_MembersInjector;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsFragment;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_MembersInjector;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewFragment;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewFragment_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment_MembersInjector;

/** Injects the fragments of crypto, verification, sessions and lock screen; FragmentC implements it. */
public interface CryptoFragmentInjectors extends
    PinFragment_GeneratedInjector,
    RenameSessionFragment_GeneratedInjector,
    SessionOverviewFragment_GeneratedInjector,
    SessionDetailsFragment_GeneratedInjector,
    OtherSessionsFragment_GeneratedInjector,
    KeysBackupSettingsFragment_GeneratedInjector,
    KeysBackupSetupStep2Fragment_GeneratedInjector,
    VerificationBottomSheet_GeneratedInjector,
    VerificationRequestFragment_GeneratedInjector,
    VerificationChooseMethodFragment_GeneratedInjector,
    VerificationEmojiCodeFragment_GeneratedInjector,
    VerificationConclusionFragment_GeneratedInjector,
    VerificationCancelFragment_GeneratedInjector,
    VerificationNotMeFragment_GeneratedInjector,
    VerificationQRWaitingFragment_GeneratedInjector,
    VerificationQrScannedByOtherFragment_GeneratedInjector,
    CrossSigningSettingsFragment_GeneratedInjector,
    ShowUserCodeFragment_GeneratedInjector,
    DeviceListFragment_GeneratedInjector,
    DeviceTrustInfoActionFragment_GeneratedInjector,
    VectorSettingsDevicesFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet_GeneratedInjector,
    im.vector.app.features.crypto.recover.BootstrapBottomSheet_GeneratedInjector,
    im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment_GeneratedInjector,
    im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment_GeneratedInjector,
    im.vector.app.features.crypto.recover.BootstrapConclusionFragment_GeneratedInjector {

  // The only abstract member, and the one route by which the default methods reach the singleton
  // graph. FragmentC answers it with itself, so fragmentC().singletonC is the same graph its
  // ActivityC was built with.
  FragmentC fragmentC();

  // Fills three fields of the PIN screen: the stored code, the user's preferences, and the
  // lock-screen configuration, which the fragment receives under the name default configuration.
  // Each get() runs while injecting, so the fragment keeps whatever objects the providers return
  // at that moment.
  @Override
  default void injectPinFragment(PinFragment f) {
    // Reading singletonC into a local once lets the three injections below share one lookup
    // instead of repeating the fragmentC() chain.
    SingletonC c = fragmentC().singletonC;
    PinFragment_MembersInjector.injectPinCodeStore(f, c.crypto.pinCodeStore.get());
    PinFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    PinFragment_MembersInjector.injectDefaultConfiguration(f, c.crypto.lockScreenConfiguration.get());
  }

  // A single dependency: the rename screen's navigator comes from the crypto group's provider.
  @Override
  default void injectRenameSessionFragment(RenameSessionFragment f) {
    RenameSessionFragment_MembersInjector.injectViewNavigator(f, fragmentC().singletonC.crypto.renameSessionViewNavigator.get());
  }

  // Six fields: the navigator and sign-out dialog use case come from the crypto group, the date
  // formatter from the timeline group, and the drawable, color and string providers from the
  // common group.
  @Override
  default void injectSessionOverviewFragment(SessionOverviewFragment f) {
    SingletonC c = fragmentC().singletonC;
    SessionOverviewFragment_MembersInjector.injectViewNavigator(f, c.crypto.sessionOverviewViewNavigator.get());
    SessionOverviewFragment_MembersInjector.injectDateFormatter(f, c.timeline.vectorDateFormatter.get());
    SessionOverviewFragment_MembersInjector.injectDrawableProvider(f, c.common.drawableProvider.get());
    SessionOverviewFragment_MembersInjector.injectColorProvider(f, c.common.colorProvider.get());
    SessionOverviewFragment_MembersInjector.injectStringProvider(f, c.common.stringProvider.get());
    // The same buildConfirmSignoutDialogUseCase provider also feeds OtherSessionsFragment and the
    // v2 VectorSettingsDevicesFragment, so a change to it touches all three screens.
    SessionOverviewFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(f, c.crypto.buildConfirmSignoutDialogUseCase.get());
  }

  // Unlike the verification screens further down, this controller is taken from a SingletonC
  // provider rather than built with a factory's newInstance.
  @Override
  default void injectSessionDetailsFragment(SessionDetailsFragment f) {
    SessionDetailsFragment_MembersInjector.injectSessionDetailsController(f, fragmentC().singletonC.crypto.sessionDetailsController.get());
  }

  // Same sources as the session overview minus the date formatter and drawable provider: color and
  // string providers from the common group, navigator and sign-out use case from the crypto group.
  @Override
  default void injectOtherSessionsFragment(OtherSessionsFragment f) {
    SingletonC c = fragmentC().singletonC;
    OtherSessionsFragment_MembersInjector.injectColorProvider(f, c.common.colorProvider.get());
    OtherSessionsFragment_MembersInjector.injectStringProvider(f, c.common.stringProvider.get());
    OtherSessionsFragment_MembersInjector.injectViewNavigator(f, c.crypto.otherSessionsViewNavigator.get());
    OtherSessionsFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(f, c.crypto.buildConfirmSignoutDialogUseCase.get());
  }

  // The settings list controller comes from the crypto group's provider; the call is split over
  // two lines only for width.
  @Override
  default void injectKeysBackupSettingsFragment(KeysBackupSettingsFragment f) {
    KeysBackupSettingsFragment_MembersInjector.injectKeysBackupSettingsRecyclerViewController(f,
        fragmentC().singletonC.crypto.keysBackupSettingsRecyclerViewController.get());
  }

  // Only the locale provider from the common group is needed; BootstrapEnterPassphraseFragment
  // receives the same provider further down.
  @Override
  default void injectKeysBackupSetupStep2Fragment(KeysBackupSetupStep2Fragment f) {
    KeysBackupSetupStep2Fragment_MembersInjector.injectVectorLocale(f, fragmentC().singletonC.common.vectorLocaleProvider.get());
  }

  // The verification sheet's only injected field is the avatar renderer, taken from the home group
  // rather than the crypto group.
  @Override
  default void injectVerificationBottomSheet(VerificationBottomSheet f) {
    SingletonC c = fragmentC().singletonC;
    VerificationBottomSheet_MembersInjector.injectAvatarRenderer(f, c.home.avatarRenderer.get());
  }

  // newInstance calls the controller's constructor directly with the two provider values, so each
  // injection builds a new controller. The argument order must match that constructor: string
  // provider first, then color provider.
  @Override
  default void injectVerificationRequestFragment(VerificationRequestFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationRequestFragment_MembersInjector.injectController(f, VerificationRequestController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get()));
  }

  // Same pattern as the request screen: a new controller from the string and color providers, in
  // that order.
  @Override
  default void injectVerificationChooseMethodFragment(VerificationChooseMethodFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationChooseMethodFragment_MembersInjector.injectController(f, VerificationChooseMethodController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get()));
  }

  // The emoji code controller takes a third argument, the error formatter from the common group,
  // after the string and color providers.
  @Override
  default void injectVerificationEmojiCodeFragment(VerificationEmojiCodeFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationEmojiCodeFragment_MembersInjector.injectController(f, VerificationEmojiCodeController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get(), c.common.errorFormatter.get()));
  }

  // The conclusion controller's third argument is the timeline group's event HTML renderer, so
  // this screen depends on the timeline part of the graph as well as the common one.
  @Override
  default void injectVerificationConclusionFragment(VerificationConclusionFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationConclusionFragment_MembersInjector.injectController(f, VerificationConclusionController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get(), c.timeline.eventHtmlRenderer.get()));
  }

  // The cancel controller needs only the string and color providers.
  @Override
  default void injectVerificationCancelFragment(VerificationCancelFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationCancelFragment_MembersInjector.injectController(f, VerificationCancelController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get()));
  }

  // Like the conclusion screen, the not-me controller takes the event HTML renderer as its third
  // argument.
  @Override
  default void injectVerificationNotMeFragment(VerificationNotMeFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationNotMeFragment_MembersInjector.injectController(f, VerificationNotMeController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get(), c.timeline.eventHtmlRenderer.get()));
  }

  // Both QR screens, this one and the next, build their controllers from the string and color
  // providers alone.
  @Override
  default void injectVerificationQRWaitingFragment(VerificationQRWaitingFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationQRWaitingFragment_MembersInjector.injectController(f, VerificationQRWaitingController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get()));
  }

  @Override
  default void injectVerificationQrScannedByOtherFragment(VerificationQrScannedByOtherFragment f) {
    SingletonC c = fragmentC().singletonC;
    VerificationQrScannedByOtherFragment_MembersInjector.injectController(f, VerificationQrScannedByOtherController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get()));
  }

  // Two fields: a new controller built from string, color and dimension-converter values, and the
  // preferences object injected separately into the fragment itself.
  @Override
  default void injectCrossSigningSettingsFragment(CrossSigningSettingsFragment f) {
    SingletonC c = fragmentC().singletonC;
    CrossSigningSettingsFragment_MembersInjector.injectController(f, CrossSigningSettingsController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get(), c.common.dimensionConverter.get()));
    CrossSigningSettingsFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
  }

  @Override
  default void injectShowUserCodeFragment(ShowUserCodeFragment f) {
    SingletonC c = fragmentC().singletonC;
    ShowUserCodeFragment_MembersInjector.injectAvatarRenderer(f, c.home.avatarRenderer.get());
  }

  // The dimension converter is fetched twice: once for the fragment's own field and once as the
  // controller's third argument. The preferences object is passed to the controller only, not to
  // the fragment.
  @Override
  default void injectDeviceListFragment(DeviceListFragment f) {
    SingletonC c = fragmentC().singletonC;
    DeviceListFragment_MembersInjector.injectDimensionConverter(f, c.common.dimensionConverter.get());
    DeviceListFragment_MembersInjector.injectEpoxyController(f, DeviceListEpoxyController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get(),
        c.common.dimensionConverter.get(), c.common.vectorPreferences.get()));
  }

  // Mirrors the device list: the dimension converter goes to both the fragment and the new
  // controller, whose arguments are string, color, dimension converter and preferences in that
  // order.
  @Override
  default void injectDeviceTrustInfoActionFragment(DeviceTrustInfoActionFragment f) {
    SingletonC c = fragmentC().singletonC;
    DeviceTrustInfoActionFragment_MembersInjector.injectDimensionConverter(f, c.common.dimensionConverter.get());
    DeviceTrustInfoActionFragment_MembersInjector.injectEpoxyController(f, DeviceTrustInfoEpoxyController_Factory.newInstance(c.common.stringProvider.get(), c.common.colorProvider.get(),
        c.common.dimensionConverter.get(), c.common.vectorPreferences.get()));
  }

  // The v2 devices screen, imported at the top of the file, takes seven fields. It adds the
  // vectorFeatures provider to the sources the session overview uses.
  @Override
  default void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment f) {
    SingletonC c = fragmentC().singletonC;
    VectorSettingsDevicesFragment_MembersInjector.injectViewNavigator(f, c.crypto.vectorSettingsDevicesViewNavigator.get());
    VectorSettingsDevicesFragment_MembersInjector.injectDateFormatter(f, c.timeline.vectorDateFormatter.get());
    VectorSettingsDevicesFragment_MembersInjector.injectDrawableProvider(f, c.common.drawableProvider.get());
    VectorSettingsDevicesFragment_MembersInjector.injectColorProvider(f, c.common.colorProvider.get());
    VectorSettingsDevicesFragment_MembersInjector.injectVectorFeatures(f, c.common.vectorFeatures.get());
    VectorSettingsDevicesFragment_MembersInjector.injectStringProvider(f, c.common.stringProvider.get());
    VectorSettingsDevicesFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(f, c.crypto.buildConfirmSignoutDialogUseCase.get());
  }

  // An overload for the older devices fragment: its simple name clashes with the v2 class imported
  // above, so it is written fully qualified, and Java picks the overload by the parameter's
  // declared type.
  @Override
  default void injectVectorSettingsDevicesFragment(im.vector.app.features.settings.devices.VectorSettingsDevicesFragment f) {
    SingletonC c = fragmentC().singletonC;
    // The older screen gets its devices controller from the crypto group's provider and the
    // preferences object from the common group.
    im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_MembersInjector.injectDevicesController(f, c.crypto.devicesController.get());
    im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_MembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
  }

  // The verification info sheet's controller comes from a crypto-group provider, not from
  // newInstance.
  @Override
  default void injectDeviceVerificationInfoBottomSheet(im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet f) {
    im.vector.app.features.settings.devices.DeviceVerificationInfoBottomSheet_MembersInjector.injectController(f,
        fragmentC().singletonC.crypto.deviceVerificationInfoBottomSheetController.get());
  }

  // The recovery sheet needs only the preferences object.
  @Override
  default void injectBootstrapBottomSheet(im.vector.app.features.crypto.recover.BootstrapBottomSheet f) {
    im.vector.app.features.crypto.recover.BootstrapBottomSheet_MembersInjector.injectVectorPreferences(f, fragmentC().singletonC.common.vectorPreferences.get());
  }

  // Receives the same locale provider as KeysBackupSetupStep2Fragment.
  @Override
  default void injectBootstrapEnterPassphraseFragment(im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment f) {
    im.vector.app.features.crypto.recover.BootstrapEnterPassphraseFragment_MembersInjector.injectVectorLocale(f, fragmentC().singletonC.common.vectorLocaleProvider.get());
  }

  // The migrate-backup screen and the conclusion screen below each take only the color provider.
  @Override
  default void injectBootstrapMigrateBackupFragment(im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment f) {
    im.vector.app.features.crypto.recover.BootstrapMigrateBackupFragment_MembersInjector.injectColorProvider(f, fragmentC().singletonC.common.colorProvider.get());
  }

  @Override
  default void injectBootstrapConclusionFragment(im.vector.app.features.crypto.recover.BootstrapConclusionFragment f) {
    im.vector.app.features.crypto.recover.BootstrapConclusionFragment_MembersInjector.injectColorProvider(f, fragmentC().singletonC.common.colorProvider.get());
  }
}
