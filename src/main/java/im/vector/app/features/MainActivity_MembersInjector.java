/*
 * Fills the 21 injectable fields of a MainActivity from 21 providers handed over once, at
 * construction. injectMembers asks each provider for a value, in a fixed order, and stores it
 * right away. The first fourteen go through HomeActivityInjector's static setters, and the last
 * seven through this class's own static inject methods, which assign MainActivity fields directly.
 * The providers are stored only, and nothing is resolved until injectMembers runs. So the same
 * injector can fill many activities, asking every provider again for each one.
 */
package im.vector.app.features;

import platform.HomeActivityInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.analytics.VectorAnalytics;
import im.vector.app.features.home.ShortcutsHandler;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.pin.lockscreen.crypto.LockScreenKeyRepository;
import im.vector.app.features.pin.lockscreen.pincode.PinCodeHelper;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.rageshake.RageShake;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.ui.UiStateRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

import resources.BuildMeta;
import callbacks.ContextLifecycle;
import error.ErrorFormatter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider's get is called once per injectMembers call; injecting two activities calls it
   * twice. Whether those calls return one shared object or two fresh ones depends on how the
   * provider is bound, not on this class.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<RageShake> rageShakeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  /**
   * Despite the name, this holds a Provider of VectorLocaleProvider, not the locale provider
   * itself; the constructor parameter shares the name.
   */
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Supplies a ContextLifecycle, which injectMembers passes to
   * HomeActivityInjector.injectDebugReceiver.
   */
  private final Provider<ContextLifecycle> debugReceiverProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<UiStateRepository> uiStateRepositoryProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PinCodeHelper> pinCodeHelperProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<VectorAnalytics> vectorAnalyticsProvider;

  private final Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider;

  /**
   * Only stores the providers and checks none of them for null. A null provider therefore fails
   * only later, when injectMembers calls get on it.
   */
  public MainActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<PinLocker> pinLockerProvider, Provider<RageShake> rageShakeProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<Navigator> navigatorProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ContextLifecycle> debugReceiverProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeHelper> pinCodeHelperProvider, Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<VectorAnalytics> vectorAnalyticsProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.pinLockerProvider = pinLockerProvider;
    this.rageShakeProvider = rageShakeProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.debugReceiverProvider = debugReceiverProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.pinCodeHelperProvider = pinCodeHelperProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.vectorAnalyticsProvider = vectorAnalyticsProvider;
    this.lockScreenKeyRepositoryProvider = lockScreenKeyRepositoryProvider;
  }

  /**
   * Takes the same argument order as the constructor. The result is typed as MembersInjector<MainActivity>
   * rather than as this class.
   */
  public static MembersInjector<MainActivity> create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<PinLocker> pinLockerProvider, Provider<RageShake> rageShakeProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<Navigator> navigatorProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ContextLifecycle> debugReceiverProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<UiStateRepository> uiStateRepositoryProvider, Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PinCodeHelper> pinCodeHelperProvider, Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<VectorAnalytics> vectorAnalyticsProvider,
      Provider<LockScreenKeyRepository> lockScreenKeyRepositoryProvider) {
    // All 21 arguments have distinct Provider types, so passing two of them in swapped order fails
    // to compile instead of wiring the wrong field.
    return new MainActivity_MembersInjector(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, debugReceiverProvider, notificationDrawerManagerProvider, uiStateRepositoryProvider, shortcutsHandlerProvider, pinCodeHelperProvider, popupAlertManagerProvider, vectorAnalyticsProvider, lockScreenKeyRepositoryProvider);
  }

  /**
   * The seven static setters write straight into fields that MainActivity exposes to this package.
   * They assign without any check, so a null argument leaves the field null.
   */
  public static void injectLockScreenKeyRepository(MainActivity instance,
      LockScreenKeyRepository lockScreenKeyRepository) {
    instance.lockScreenKeyRepository = lockScreenKeyRepository;
  }

  public static void injectNotificationDrawerManager(MainActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectPinCodeHelper(MainActivity instance, PinCodeHelper pinCodeHelper) {
    instance.pinCodeHelper = pinCodeHelper;
  }

  public static void injectPopupAlertManager(MainActivity instance, PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  public static void injectShortcutsHandler(MainActivity instance, ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectUiStateRepository(MainActivity instance, UiStateRepository uiStateRepository) {
    instance.uiStateRepository = uiStateRepository;
  }

  public static void injectVectorAnalytics(MainActivity instance, VectorAnalytics vectorAnalytics) {
    instance.vectorAnalytics = vectorAnalytics;
  }

  /**
   * Steps run in the order written, with each get called just before its assignment. If one
   * provider throws, the fields before it are already set and every field after it stays unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The first fourteen values go to fields set through HomeActivityInjector, not through this
    // class's own setters.
    HomeActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    HomeActivityInjector.injectSessionListener(instance, sessionListenerProvider.get());
    HomeActivityInjector.injectBugReporter(instance, bugReporterProvider.get());
    HomeActivityInjector.injectPinLocker(instance, pinLockerProvider.get());
    HomeActivityInjector.injectRageShake(instance, rageShakeProvider.get());
    HomeActivityInjector.injectBuildMeta(instance, buildMetaProvider.get());
    HomeActivityInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    HomeActivityInjector.injectVectorLocaleProvider(instance, vectorLocaleProvider.get());
    HomeActivityInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    HomeActivityInjector.injectNavigator(instance, navigatorProvider.get());
    HomeActivityInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    HomeActivityInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    HomeActivityInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    HomeActivityInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    // From here on, the class's own static setters assign the remaining seven fields.
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPinCodeHelper(instance, pinCodeHelperProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectVectorAnalytics(instance, vectorAnalyticsProvider.get());
    injectLockScreenKeyRepository(instance, lockScreenKeyRepositoryProvider.get());
  }
}
