/*
 * Sets up the providers that the settings and personal-center screens draw on, and registers the
 * view-model factories for those screens. The constructor only wires providers. The ones wrapped
 * in DoubleCheck build their value on the first get() and return that same object afterwards. The
 * plain lambdas and generated factories build a new object on every get(). The fragment injectors
 * reach these providers through SingletonC.settings. troubleshootTestManagerFactory is built on
 * demand for each screen. registerViewModels fills a map keyed by view-model class, where each
 * assisted factory turns a state into a view model.
 */
package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import clipboard.CopyToClipboardUseCase;
import com.calbenex.app.features.settings.crypto.SeeMyCryptoAddressController;
import com.calbenex.app.features.settings.crypto.SeeMyCryptoAddressViewModel;
import dagger.internal.DoubleCheck;
import im.vector.app.features.discovery.DiscoverySettingsController;
import im.vector.app.features.discovery.DiscoverySettingsController_Factory;
import im.vector.app.features.discovery.DiscoverySettingsViewModel;
import im.vector.app.features.discovery.DiscoverySettingsViewModel_Factory;
import im.vector.app.features.discovery.DiscoverySettingsViewModel_Factory_Impl;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_Factory;
import im.vector.app.features.discovery.change.SetIdentityServerViewModel_Factory_Impl;
import im.vector.app.features.settings.push.PushGateWayController;
import im.vector.app.features.settings.push.PushGateWayController_Factory;
import im.vector.app.features.settings.push.PushGatewaysViewModel;
import im.vector.app.features.settings.push.PushGatewaysViewModel_Factory;
import im.vector.app.features.settings.push.PushGatewaysViewModel_Factory_Impl;
import im.vector.app.features.settings.push.VelroViaController;
import im.vector.app.features.settings.push.VelroViaController_Factory;
import im.vector.app.features.settings.push.VelroViaViewModel;
import im.vector.app.features.settings.push.VelroViaViewState;
import im.vector.app.features.settings.threepids.ThreePidsSettingsController;
import im.vector.app.features.settings.threepids.ThreePidsSettingsController_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory;
import im.vector.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.ignored.IgnoredUsersController;
import im.vector.app.features.settings.ignored.IgnoredUsersController_Factory;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel_Factory;
import im.vector.app.features.settings.ignored.IgnoredUsersViewModel_Factory_Impl;
import org.gallarel.android.sdk.api.session.Session;
import dn.SeeMyCryptoAddressState;
import im.vector.app.features.settings.VectorLocale;
import im.vector.app.features.settings.font.FontScaleSettingController;
import im.vector.app.features.settings.font.FontScaleSettingController_Factory;
import im.vector.app.features.settings.font.FontScaleSettingViewModel;
import im.vector.app.features.settings.font.FontScaleSettingViewModel_Factory;
import im.vector.app.features.settings.font.FontScaleSettingViewModel_Factory_Impl;
import im.vector.app.features.settings.locale.LocalePickerController;
import im.vector.app.features.settings.locale.LocalePickerController_Factory;
import im.vector.app.features.settings.locale.LocalePickerViewModel;
import im.vector.app.features.settings.locale.LocalePickerViewModel_Factory;
import im.vector.app.features.settings.locale.LocalePickerViewModel_Factory_Impl;
import ringtone.RingtoneUtils;
import im.vector.app.features.settings.homeserver.HomeserverSettingsController;
import im.vector.app.features.settings.homeserver.HomeserverSettingsController_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory;
import im.vector.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory_Impl;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory;
import im.vector.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory_Impl;
import im.vector.app.features.push.NotificationTroubleshootTestManagerFactory;
import im.vector.app.features.settings.troubleshoot.TestAccountSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestAvailableUnifiedPushDistributors_Factory;
import im.vector.app.features.settings.troubleshoot.TestCurrentUnifiedPushDistributor_Factory;
import im.vector.app.features.settings.troubleshoot.TestDeviceSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestEndpointAsTokenRegistration_Factory;
import im.vector.app.features.settings.troubleshoot.TestNotification_Factory;
import im.vector.app.features.settings.troubleshoot.TestPushFromPushGateway_Factory;
import im.vector.app.features.settings.troubleshoot.TestSystemSettings_Factory;
import im.vector.app.features.settings.troubleshoot.TestUnifiedPushEndpoint_Factory;
import im.vector.app.features.settings.troubleshoot.TestUnifiedPushGateway_Factory;
import im.vector.app.features.settings.troubleshoot.TestVelroViaSettings_Factory;
import androidx.fragment.app.FragmentActivity;

/** The singletons of settings and personal center, created lazily: a provider's lambda runs at its first get(). */
public final class SettingsBindings {

  /**
   * The singleton component the providers read from. Its common, core, home, crypto and onboarding
   * parts are used here, and the lambdas read them only when they run.
   */
  private final SingletonC c;

  /** The app's locale; VectorApplication calls its init() at the start. */
  public final Provider<VectorLocale> vectorLocale;

  /** The ringtone of incoming calls. */
  public final Provider<RingtoneUtils> ringtoneUtils;

  /**
   * Made from a generated factory, so each get() yields a new controller. Every such controller
   * shares the one locale held by vectorLocale.
   */
  public final Provider<LocalePickerController> localePickerController;

  public final Provider<FontScaleSettingController> fontScaleSettingController;

  /**
   * The lambda set up in the constructor is not cached, so each get() builds a new controller. It
   * reads c.common at that moment.
   */
  public final Provider<SeeMyCryptoAddressController> seeMyCryptoAddressController;

  public final Provider<DiscoverySettingsController> discoverySettingsController;

  public final Provider<PushGateWayController> pushGateWayController;

  public final Provider<VelroViaController> velroViaController;

  public final Provider<ThreePidsSettingsController> threePidsSettingsController;

  /**
   * Besides the string provider, it takes the avatar renderer of the home part, and that provider
   * is read when the constructor runs.
   */
  public final Provider<IgnoredUsersController> ignoredUsersController;

  /** Nothing to keep running for background sync: FCM wakes the app (see GuardServiceStarter). */
  public final Provider<service.GuardServiceStarter> guardServiceStarter = () -> new service.GuardServiceStarter() {
    // Each get() returns a new instance whose start() and stop() return at once with no side
    // effects. Callers such as the notification preference screen can call them in any order.
    @Override public void start() { }
    @Override public void stop() { }
  };

  public final Provider<HomeserverSettingsController> homeserverSettingsController;

  /** The open session (the settings screens are behind the login). */
  public final Provider<Session> session;

  /**
   * Only wires providers. The generated factories receive c.common and c.home providers right
   * away, so those parts must already be set when this runs. The DoubleCheck and lambda providers
   * read c only at their first get() or at every get().
   */
  SettingsBindings(SingletonC c) {
    this.c = c;
    // Assigned first, because the locale picker's controller and view model take this provider
    // object, and a blank final field can't be read before it is assigned. DoubleCheck makes every
    // screen share one VectorLocale.
    vectorLocale = DoubleCheck.provider(() -> new VectorLocale(c.common.context.get(), c.common.vectorLocaleProvider.get()));
    // Also wrapped in DoubleCheck, so the voice/video screen and the personal-center settings
    // screen get the same RingtoneUtils.
    ringtoneUtils = DoubleCheck.provider(() -> new RingtoneUtils(c.common.context.get()));
    localePickerController = LocalePickerController_Factory.create(c.common.vectorPreferences,
        c.common.stringProvider, c.common.errorFormatter, vectorLocale);
    fontScaleSettingController = FontScaleSettingController_Factory.create(c.common.stringProvider);
    // Not cached: each get() asks the session holder again. Callers therefore get whichever
    // session is active at that moment, not one captured when these bindings were built.
    session = () -> c.common.activeSessionHolder.get().getActiveSession();
    discoverySettingsController = DiscoverySettingsController_Factory.create(c.common.colorProvider,
        c.common.stringProvider, c.common.errorFormatter);
    pushGateWayController = PushGateWayController_Factory.create(c.common.stringProvider);
    velroViaController = VelroViaController_Factory.create(c.common.stringProvider);
    threePidsSettingsController = ThreePidsSettingsController_Factory.create(c.common.stringProvider,
        c.common.colorProvider, c.common.errorFormatter);
    ignoredUsersController = IgnoredUsersController_Factory.create(c.common.stringProvider, c.home.avatarRenderer);
    homeserverSettingsController = HomeserverSettingsController_Factory.create(c.common.stringProvider,
        c.common.errorFormatter, c.common.vectorPreferences);
    // Uses new directly rather than a generated factory, so its three values are fetched from
    // c.common each time a controller is made.
    seeMyCryptoAddressController = () -> new SeeMyCryptoAddressController(c.common.vectorPreferences.get(),
        c.common.stringProvider.get(), c.common.errorFormatter.get());
  }

  /** The troubleshooting tests of the notifications, two of which work on the screen's activity. */
  public NotificationTroubleshootTestManagerFactory troubleshootTestManagerFactory(Provider<FragmentActivity> activity) {
    // Builds a fresh factory on every call, holding eleven test factories. Only the
    // system-settings test and the endpoint-registration test take the activity provider. The rest
    // use singleton providers only.
    return new NotificationTroubleshootTestManagerFactory(
        TestSystemSettings_Factory.create(activity, c.common.stringProvider, c.home.notificationPermissionManager),
        TestAccountSettings_Factory.create(c.common.stringProvider, c.common.activeSessionHolder),
        TestDeviceSettings_Factory.create(c.common.vectorPreferences, c.common.stringProvider),
        TestVelroViaSettings_Factory.create(c.common.activeSessionHolder, c.common.stringProvider),
        TestCurrentUnifiedPushDistributor_Factory.create(c.core.unifiedPushHelper, c.common.stringProvider),
        TestAvailableUnifiedPushDistributors_Factory.create(c.core.unifiedPushHelper, c.common.stringProvider, c.home.fcmHelper),
        TestUnifiedPushEndpoint_Factory.create(c.common.stringProvider, c.core.unifiedPushHelper),
        TestUnifiedPushGateway_Factory.create(c.core.unifiedPushHelper, c.common.stringProvider),
        TestEndpointAsTokenRegistration_Factory.create(activity, c.common.stringProvider, c.home.pushersManager,
            c.common.activeSessionHolder, c.core.unifiedPushHelper),
        TestPushFromPushGateway_Factory.create(c.common.stringProvider, c.common.errorFormatter, c.home.pushersManager,
            c.common.activeSessionHolder),
        TestNotification_Factory.create(c.common.context, c.core.notificationUtils, c.common.stringProvider));
  }

  /**
   * Adds one entry per view model of these screens, keyed by its class, and an existing key is
   * replaced as Map.put does. Each factory is made once here, and it creates a new view model from
   * a Mavericks state each time it is called.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    // A hand-written factory. The session, the shared preferences and a new clipboard use case are
    // taken when the view model is created, not when it is registered.
    factories.put(com.calbenex.app.features.personal.PersonalCenterViewModel.class,
        (MavericksAssistedViewModelFactory<com.calbenex.app.features.personal.PersonalCenterViewModel, app.injection.PersonalCenterViewState>)
        state -> new com.calbenex.app.features.personal.PersonalCenterViewModel(state, session.get(), c.core.defaultSharedPreferences.get(),
            new clipboard.CopyToClipboardUseCase(c.common.context.get())));
    // _Factory_Impl.create wraps the generated factory and returns a provider, and get() takes the
    // assisted factory out of it for the map.
    factories.put(LocalePickerViewModel.class, LocalePickerViewModel_Factory_Impl.create(
        LocalePickerViewModel_Factory.create(c.core.vectorConfiguration, vectorLocale)).get());
    factories.put(FontScaleSettingViewModel.class, FontScaleSettingViewModel_Factory_Impl.create(
        FontScaleSettingViewModel_Factory.create(c.core.vectorConfiguration, c.common.fontScalePreferences)).get());
    factories.put(DiscoverySettingsViewModel.class, DiscoverySettingsViewModel_Factory_Impl.create(
        DiscoverySettingsViewModel_Factory.create(session, c.common.stringProvider)).get());
    // This entry and the ThreePidsSettingsViewModel entry take the session provider of the home
    // part, not this class's session provider.
    factories.put(SetIdentityServerViewModel.class, SetIdentityServerViewModel_Factory_Impl.create(
        SetIdentityServerViewModel_Factory.create(c.home.session, c.common.stringProvider)).get());
    factories.put(PushGatewaysViewModel.class, PushGatewaysViewModel_Factory_Impl.create(
        PushGatewaysViewModel_Factory.create(session)).get());
    // The cast types the lambda as the assisted factory of VelroViaViewModel and its state.
    // session.get() runs once for each view model created.
    factories.put(VelroViaViewModel.class, (MavericksAssistedViewModelFactory<VelroViaViewModel, VelroViaViewState>)
        state -> new VelroViaViewModel(state, session.get()));
    factories.put(ThreePidsSettingsViewModel.class, ThreePidsSettingsViewModel_Factory_Impl.create(
        ThreePidsSettingsViewModel_Factory.create(c.home.session, c.common.stringProvider, c.onboarding.pendingAuthHandler)).get());
    factories.put(IgnoredUsersViewModel.class, IgnoredUsersViewModel_Factory_Impl.create(
        IgnoredUsersViewModel_Factory.create(session)).get());
    factories.put(HomeserverSettingsViewModel.class, HomeserverSettingsViewModel_Factory_Impl.create(
        HomeserverSettingsViewModel_Factory.create(session)).get());
    // The lambda adapts session to the provider the generated factory takes. It calls
    // session.get() each time it is used, so it sees the currently active session.
    factories.put(DeactivateAccountViewModel.class, DeactivateAccountViewModel_Factory_Impl.create(
        DeactivateAccountViewModel_Factory.create(() -> session.get(),
            c.onboarding.pendingAuthHandler)).get());
    // As in the personal-center entry, each view model gets its own new clipboard use case, built
    // from the context at creation time.
    factories.put(SeeMyCryptoAddressViewModel.class, (MavericksAssistedViewModelFactory<SeeMyCryptoAddressViewModel, SeeMyCryptoAddressState>)
        state -> new SeeMyCryptoAddressViewModel(state, c.core.defaultSharedPreferences.get(), new CopyToClipboardUseCase(c.common.context.get())));
  }
}
