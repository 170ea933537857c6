/*
 * Fills the dependencies of the settings and personal-center fragments from the singleton graph
 * reached through fragmentC(). Screens that have their own component interface get a dedicated
 * default method. The others go through injectSettingsFragment, which selects a branch by the
 * fragment's type and throws for a type it does not know. Screens built on the settings base are
 * passed to injectSettingsBase before their own members are set. Dependencies arrive either as
 * objects fetched now with get() or as providers that a generated members injector resolves during
 * injectMembers.
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import app.injection.PersonalCenterFragmentComponent;
import app.injection.PersonalCenterFragmentMembersInjector;
import app.injection.PersonalCenterSettingsFragmentComponent;
import app.injection.PersonalCenterSettingsFragmentMembersInjector;
import app.settings.fragments.NewSettingsPreferencesComponent;
import app.settings.fragments.NewSettingsPreferencesFragmentInjector;
import app.settings.fragments.SettingsPreferencesMoreComponent;
import app.settings.fragments.SettingsPreferencesMoreFragmentInjector;
import app.settings.hilt.NewSettingsGeneralFragmentComponent;
import app.settings.hilt.NewSettingsGeneralFragmentMembersInjector;
import app.settings.hilt.SettingsGeneralMoreFragmentComponent;
import app.settings.hilt.SettingsGeneralMoreFragmentMembersInjector;
import app.settings.inject.SettingsVoiceVideoComponent;
import com.calbenex.app.features.settings.general.NewSettingsGeneralFragment;
import com.calbenex.app.features.settings.general.SettingsGeneralMoreFragment;
import com.calbenex.app.features.settings.preferences.NewSettingsPreferencesFragment;
import com.calbenex.app.features.settings.preferences.SettingsPreferencesMoreFragment;
import com.calbenex.app.features.personal.PersonalCenterFragment;
import com.calbenex.app.features.personal.PersonalCenterSettingsFragment;
import org.gallarel.android.sdk.api.session.Session2;
import im.vector.app.features.settings.legals.FlavorLegals;
import im.vector.app.features.settings.notifications.DisableNotificationsForCurrentSessionUseCase_Factory;
import im.vector.app.features.settings.notifications.EnableNotificationsForCurrentSessionUseCase_Factory;
import app.settings.inject.VoiceVideoFragmentInjector;
import com.calbenex.app.features.settings.crypto.SeeMyCryptoAddressFragment;
import com.calbenex.app.features.settings.voip.NewSettingsVoiceVideoFragment;
import im.vector.app.features.discovery.DiscoverySettingsFragment;
import im.vector.app.features.discovery.DiscoverySettingsFragment_MembersInjector;
import im.vector.app.features.discovery.change.SetIdentityServerFragment;
import im.vector.app.features.discovery.change.SetIdentityServerFragment_MembersInjector;
import im.vector.app.features.settings.VectorSettingsBaseFragment;
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment_GeneratedInjector;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment_MembersInjector;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment;
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment_MembersInjector;
import im.vector.app.features.settings.push.PushGatewaysFragment;
import im.vector.app.features.settings.push.PushGatewaysFragment_MembersInjector;
import im.vector.app.features.settings.push.VelroViaFragment;
import im.vector.app.features.settings.push.VelroViaFragment_MembersInjector;
import im.vector.app.features.settings.font.FontScaleSettingFragment;
import im.vector.app.features.settings.font.FontScaleSettingFragment_MembersInjector;
import im.vector.app.features.settings.locale.LocalePickerFragment;
import im.vector.app.features.settings.locale.LocalePickerFragment_MembersInjector;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment;
import im.vector.app.features.settings.VectorSettingsPinFragment;
import im.vector.app.features.settings.VectorSettingsPinFragment_MembersInjector;
import im.vector.app.features.settings.homeserver.HomeserverSettingsFragment_MembersInjector;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountFragment_MembersInjector;
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment;
import im.vector.app.features.settings.notifications.VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationsTroubleshootFragment_MembersInjector;

/** Injects the fragments of settings and personal center; FragmentC implements it. */
public interface SettingsFragmentInjectors extends
    SettingsVoiceVideoComponent,
    PersonalCenterFragmentComponent,
    PersonalCenterSettingsFragmentComponent,
    NewSettingsGeneralFragmentComponent,
    SettingsGeneralMoreFragmentComponent,
    NewSettingsPreferencesComponent,
    SettingsPreferencesMoreComponent,
    VectorSettingsNotificationPreferenceFragment_GeneratedInjector,
    VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector {

  /**
   * The only way the default methods reach the graph. They read singletonC from it, and the
   * troubleshooting branch also reads activityC.
   */
  FragmentC fragmentC();

  /** Sets the fields of the settings screens' base, before the screen's own. */
  default void injectSettingsBase(VectorSettingsBaseFragment f) {
    // Reads the graph again on each call. A fragment injected twice just has these three fields
    // overwritten with the providers' current values.
    SingletonC c = fragmentC().singletonC;
    f.analyticsTracker = c.common.analyticsTracker.get();
    f.errorFormatter = c.common.errorFormatter.get();
    f.activeSessionHolder = c.common.activeSessionHolder.get();
  }

  /** Injects the fragments that have no Hilt base of their own (SettingsInjection.kt). */
  default void injectSettingsFragment(Fragment fragment) {
    SingletonC c = fragmentC().singletonC;
    // The first matching instanceof wins. If one of these fragment types ever extends another, the
    // subclass must be tested before its parent, or it would get the parent's injection.
    if (fragment instanceof LocalePickerFragment) {
      // The controllers come from the settings bindings. Each of those providers creates a new
      // object, so no two fragments share a controller.
      LocalePickerFragment_MembersInjector.injectController((LocalePickerFragment) fragment, c.settings.localePickerController.get());
    } else if (fragment instanceof FontScaleSettingFragment) {
      FontScaleSettingFragment_MembersInjector.injectFontListController((FontScaleSettingFragment) fragment, c.settings.fontScaleSettingController.get());
    } else if (fragment instanceof SeeMyCryptoAddressFragment) {
      ((SeeMyCryptoAddressFragment) fragment).controller = c.settings.seeMyCryptoAddressController.get();
    } else if (fragment instanceof DiscoverySettingsFragment) {
      DiscoverySettingsFragment_MembersInjector.injectController((DiscoverySettingsFragment) fragment, c.settings.discoverySettingsController.get());
    } else if (fragment instanceof SetIdentityServerFragment) {
      // Of all the routed screens, this one takes only a color provider, straight from the common
      // part.
      SetIdentityServerFragment_MembersInjector.injectColorProvider((SetIdentityServerFragment) fragment, c.common.colorProvider.get());
    } else if (fragment instanceof PushGatewaysFragment) {
      PushGatewaysFragment_MembersInjector.injectEpoxyController((PushGatewaysFragment) fragment, c.settings.pushGateWayController.get());
    } else if (fragment instanceof VelroViaFragment) {
      VelroViaFragment_MembersInjector.injectEpoxyController((VelroViaFragment) fragment, c.settings.velroViaController.get());
    } else if (fragment instanceof ThreePidsSettingsFragment) {
      ThreePidsSettingsFragment_MembersInjector.injectEpoxyController((ThreePidsSettingsFragment) fragment, c.settings.threePidsSettingsController.get());
    } else if (fragment instanceof VectorSettingsSecurityPrivacyFragment) {
      // The base fields go in first, and the members injector then sets the screen's own fields.
      injectSettingsBase((VectorSettingsBaseFragment) fragment);
      // The members injector is created with providers, not values. injectMembers calls get() on
      // each provider while this branch runs.
      VectorSettingsSecurityPrivacyFragment_MembersInjector.create(c.common.activeSessionHolder, c.crypto.pinCodeStore, c.core.keysExporter,
          c.core.keysImporter, c.home.rawService, c.core.navigator, c.core.analyticsConfig, c.common.vectorPreferences)
          .injectMembers((VectorSettingsSecurityPrivacyFragment) fragment);
    } else if (fragment instanceof VectorSettingsPinFragment) {
      injectSettingsBase((VectorSettingsBaseFragment) fragment);
      // Follows the same pattern: a members injector is built anew for each fragment, using the
      // crypto and core providers, and is applied right away.
      VectorSettingsPinFragment_MembersInjector.create(c.crypto.pinCodeStore, c.core.navigator, c.core.notificationDrawerManager,
          c.crypto.biometricHelperFactory, c.crypto.lockScreenConfiguration).injectMembers((VectorSettingsPinFragment) fragment);
    } else if (fragment instanceof HomeserverSettingsFragment) {
      HomeserverSettingsFragment_MembersInjector.injectHomeserverSettingsController((HomeserverSettingsFragment) fragment, c.settings.homeserverSettingsController.get());
    } else if (fragment instanceof DeactivateAccountFragment) {
      injectSettingsBase((VectorSettingsBaseFragment) fragment);
      // Apart from the base fields, this screen needs only the preferences.
      DeactivateAccountFragment_MembersInjector.injectVectorPreferences((DeactivateAccountFragment) fragment, c.common.vectorPreferences.get());
    } else if (fragment instanceof VectorSettingsNotificationsTroubleshootFragment) {
      injectSettingsBase((VectorSettingsBaseFragment) fragment);
      // The activity part is captured here, so that the method reference below asks it for the
      // screen's activity only when a test's activity provider is resolved.
      ActivityC activityC = fragmentC().activityC;
      // The manager factory is passed as a lambda provider. troubleshootTestManagerFactory runs on
      // each get(), and every run builds a new factory tied to this screen's activity.
      VectorSettingsNotificationsTroubleshootFragment_MembersInjector.create(c.core.bugReporter,
          () -> c.settings.troubleshootTestManagerFactory(activityC::fragmentActivity), c.core.notificationActionIds)
          .injectMembers((VectorSettingsNotificationsTroubleshootFragment) fragment);
    } else {
      // A fragment sent here without a matching branch fails at once, and the exception names its
      // class.
      throw new IllegalArgumentException("No injector for " + fragment.getClass().getName());
    }
  }

  @Override
  default void injectVectorSettingsAdvancedNotificationPreferenceFragment(VectorSettingsAdvancedNotificationPreferenceFragment f) {
    // Needs nothing beyond the settings base fields.
    injectSettingsBase(f);
  }

  @Override
  default void injectVoiceVideoFragment(NewSettingsVoiceVideoFragment f) {
    injectSettingsBase(f);
    // The ringtone helper is the one shared DoubleCheck instance from the settings bindings, the
    // same object the personal-center settings screen receives.
    VoiceVideoFragmentInjector.injectDependency(f, fragmentC().singletonC.settings.ringtoneUtils.get());
  }

  @Override
  default void inject(PersonalCenterSettingsFragment f) {
    // The base fields are set first, followed by the screen's twelve members below.
    injectSettingsBase(f);
    SingletonC c = fragmentC().singletonC;
    PersonalCenterSettingsFragmentMembersInjector.injectGalleryOrCameraHelperFactory(f, c.libs.galleryOrCameraHelperFactory.get());
    PersonalCenterSettingsFragmentMembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    PersonalCenterSettingsFragmentMembersInjector.injectRingtoneUtils(f, c.settings.ringtoneUtils.get());
    PersonalCenterSettingsFragmentMembersInjector.injectFontScalePreferences(f, c.common.fontScalePreferences.get());
    PersonalCenterSettingsFragmentMembersInjector.injectVectorFeatures(f, c.common.vectorFeatures.get());
    PersonalCenterSettingsFragmentMembersInjector.injectVectorLocale(f, c.settings.vectorLocale.get());
    PersonalCenterSettingsFragmentMembersInjector.injectNotificationPermissionManager(f, c.home.notificationPermissionManager.get());
    // Both notification use cases are built now, once for this fragment, from the values current
    // at injection time. The notification preference screen further down receives them as
    // providers instead.
    PersonalCenterSettingsFragmentMembersInjector.injectDisableNotificationsUseCase(f, DisableNotificationsForCurrentSessionUseCase_Factory.newInstance(
        c.common.activeSessionHolder.get(), c.core.unifiedPushHelper.get(), c.home.pushersManager.get(),
        c.crypto.checkIfCanTogglePushNotificationsViaPusherUseCase.get(), c.crypto.togglePushNotificationUseCase.get()));
    // Takes the same arguments as the disable case, plus the FCM helper.
    PersonalCenterSettingsFragmentMembersInjector.injectEnableNotificationsUseCase(f, EnableNotificationsForCurrentSessionUseCase_Factory.newInstance(
        c.common.activeSessionHolder.get(), c.core.unifiedPushHelper.get(), c.home.pushersManager.get(), c.home.fcmHelper.get(),
        c.crypto.checkIfCanTogglePushNotificationsViaPusherUseCase.get(), c.crypto.togglePushNotificationUseCase.get()));
    PersonalCenterSettingsFragmentMembersInjector.injectUnifiedPushHelper(f, c.core.unifiedPushHelper.get());
    PersonalCenterSettingsFragmentMembersInjector.injectBugReporter(f, c.core.bugReporter.get());
    // A new FlavorLegals is created on every injection rather than taken from the graph.
    PersonalCenterSettingsFragmentMembersInjector.injectFlavorLegals(f, new FlavorLegals());
  }

  @Override
  default void inject(PersonalCenterFragment f) {
    // injectSettingsBase is not called here. This screen's members come only from the injector
    // calls below and from the navigator field.
    SingletonC c = fragmentC().singletonC;
    PersonalCenterFragmentMembersInjector.injectBuildMeta(f, c.common.buildMeta.get());
    // The personal center is opened from the home, behind the login: a session is open.
    PersonalCenterFragmentMembersInjector.injectSession(f, (Session2) c.common.activeSessionHolder.get().getActiveSession());
    PersonalCenterFragmentMembersInjector.injectColorProvider(f, c.common.colorProvider.get());
    PersonalCenterFragmentMembersInjector.injectAvatarRenderer(f, c.home.avatarRenderer.get());
    PersonalCenterFragmentMembersInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    // Set directly as a field rather than through the members injector.
    f.navigator = c.core.navigator.get();
  }

  @Override
  default void inject(NewSettingsGeneralFragment f) {
    injectSettingsBase(f);
    // Like SettingsGeneralMoreFragment below, this takes only the gallery-or-camera helper factory
    // beyond the base fields.
    NewSettingsGeneralFragmentMembersInjector.injectSettings(f, fragmentC().singletonC.libs.galleryOrCameraHelperFactory.get());
  }

  @Override
  default void inject(SettingsGeneralMoreFragment f) {
    injectSettingsBase(f);
    SettingsGeneralMoreFragmentMembersInjector.injectSettings(f, fragmentC().singletonC.libs.galleryOrCameraHelperFactory.get());
  }

  @Override
  default void injectNewSettingsPreferencesFragment(NewSettingsPreferencesFragment f) {
    injectSettingsBase(f);
    SingletonC c = fragmentC().singletonC;
    // Gets the same four values as the more-preferences screen below, including the single shared
    // VectorLocale.
    NewSettingsPreferencesFragmentInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    NewSettingsPreferencesFragmentInjector.injectVectorLocale(f, c.settings.vectorLocale.get());
    NewSettingsPreferencesFragmentInjector.injectFontScalePreferences(f, c.common.fontScalePreferences.get());
    NewSettingsPreferencesFragmentInjector.injectVectorFeatures(f, c.common.vectorFeatures.get());
  }

  @Override
  default void injectSettingsPreferencesMoreFragment(SettingsPreferencesMoreFragment f) {
    injectSettingsBase(f);
    SingletonC c = fragmentC().singletonC;
    // Matches the preferences screen above, value for value, so both screens see the same
    // preferences, locale, font scale and features.
    SettingsPreferencesMoreFragmentInjector.injectVectorPreferences(f, c.common.vectorPreferences.get());
    SettingsPreferencesMoreFragmentInjector.injectVectorLocale(f, c.settings.vectorLocale.get());
    SettingsPreferencesMoreFragmentInjector.injectFontScalePreferences(f, c.common.fontScalePreferences.get());
    SettingsPreferencesMoreFragmentInjector.injectVectorFeatures(f, c.common.vectorFeatures.get());
  }

  @Override
  default void injectVectorSettingsNotificationPreferenceFragment(VectorSettingsNotificationPreferenceFragment f) {
    injectSettingsBase(f);
    SingletonC c = fragmentC().singletonC;
    // Every argument is a provider. The two use cases are wrapped in lambdas, so each get() made
    // by the members injector builds a new one from the values current at that moment. The guard
    // service starter's provider gives an instance that does nothing.
    VectorSettingsNotificationPreferenceFragment_MembersInjector.create(c.core.unifiedPushHelper, c.home.pushersManager, c.home.fcmHelper,
        c.common.activeSessionHolder, c.common.vectorPreferences, c.settings.guardServiceStarter, c.common.vectorFeatures,
        c.home.notificationPermissionManager,
        () -> DisableNotificationsForCurrentSessionUseCase_Factory.newInstance(
            c.common.activeSessionHolder.get(), c.core.unifiedPushHelper.get(), c.home.pushersManager.get(),
            c.crypto.checkIfCanTogglePushNotificationsViaPusherUseCase.get(), c.crypto.togglePushNotificationUseCase.get()),
        () -> EnableNotificationsForCurrentSessionUseCase_Factory.newInstance(
            c.common.activeSessionHolder.get(), c.core.unifiedPushHelper.get(), c.home.pushersManager.get(), c.home.fcmHelper.get(),
            c.crypto.checkIfCanTogglePushNotificationsViaPusherUseCase.get(), c.crypto.togglePushNotificationUseCase.get()))
        .injectMembers(f);
  }
}
