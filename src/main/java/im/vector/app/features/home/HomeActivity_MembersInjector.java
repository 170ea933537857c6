/*
 * Supplies a HomeActivity with 29 dependencies through Dagger's MembersInjector contract. The
 * constructor and create only store one Provider per dependency, and nothing is resolved until
 * injectMembers runs. injectMembers calls each Provider's get once and hands the result to a
 * setter. The first 14 values go to static methods of HomeActivityInjector, and the other 15 go
 * through the static inject methods declared here, which write straight into fields of the
 * activity. Because those methods are public and static, other code can set a single field without
 * building the whole injector.
 */
package im.vector.app.features.home;

import platform.HomeActivityInjector;

import pushers.FcmHelper;
import pushers.PushersManager;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.disclaimer.DisclaimerDialog;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.rageshake.RageShake;
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;

import app.di.SpaceStateHandler;
import app.settings.AppConfig;

import resources.BuildMeta;

import javax.inject.Provider;

import error.ErrorFormatter;
import callbacks.ContextLifecycle;
import dagger.MembersInjector;

/**
 * Holds only Providers, never resolved values. One injector can therefore serve several
 * HomeActivity instances, and each receives whatever its Providers return at the moment
 * injectMembers is called for it.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<RageShake> rageShakeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Typed as Provider<ContextLifecycle> but named for a debug receiver; injectMembers passes its
   * value to HomeActivityInjector.injectDebugReceiver.
   */
  private final Provider<ContextLifecycle> debugReceiverProvider;

  private final Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<InitSyncStepFormatter> initSyncStepFormatterProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<NightlyProxy> nightlyProxyProvider;

  /**
   * Provider<AppConfig> whose value injectHomeServerLocalConfig stores in the activity's
   * homeServerLocalConfig field.
   */
  private final Provider<AppConfig> homeServerLocalConfigProvider;

  private final Provider<DisclaimerDialog> disclaimerDialogProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  /**
   * Stores each Provider without null checks and without calling get. A null Provider is therefore
   * only noticed when injectMembers reaches it, as a NullPointerException at that get call. The
   * parameters come in the same order as the fields and as the arguments that create passes.
   */
  public HomeActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<PinLocker> pinLockerProvider,
      Provider<RageShake> rageShakeProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ContextLifecycle> debugReceiverProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<NightlyProxy> nightlyProxyProvider,
      Provider<AppConfig> homeServerLocalConfigProvider,
      Provider<DisclaimerDialog> disclaimerDialogProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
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
    this.vectorUncaughtExceptionHandlerProvider = vectorUncaughtExceptionHandlerProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.initSyncStepFormatterProvider = initSyncStepFormatterProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.nightlyProxyProvider = nightlyProxyProvider;
    this.homeServerLocalConfigProvider = homeServerLocalConfigProvider;
    this.disclaimerDialogProvider = disclaimerDialogProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the injector typed as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<PinLocker> pinLockerProvider,
      Provider<RageShake> rageShakeProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ContextLifecycle> debugReceiverProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<NightlyProxy> nightlyProxyProvider,
      Provider<AppConfig> homeServerLocalConfigProvider,
      Provider<DisclaimerDialog> disclaimerDialogProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    return new HomeActivity_MembersInjector(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, debugReceiverProvider, vectorUncaughtExceptionHandlerProvider, pushersManagerProvider, notificationDrawerManagerProvider, popupAlertManagerProvider, shortcutsHandlerProvider, permalinkHandlerProvider, avatarRendererProvider, initSyncStepFormatterProvider, spaceStateHandlerProvider, unifiedPushHelperProvider, fcmHelperProvider, nightlyProxyProvider, homeServerLocalConfigProvider, disclaimerDialogProvider, notificationPermissionManagerProvider);
  }

  /**
   * Runs in a fixed order: the 14 values handed to HomeActivityInjector come first, then the 15
   * set by this class. Each Provider's get runs once per call, and whether it returns a shared or
   * a fresh object depends on how that Provider was bound. If any get throws, the method stops
   * there, so the earlier members stay set and the later ones keep their defaults.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // These 14 values are passed to HomeActivityInjector's static methods, one call per value,
    // with the activity as the first argument.
    HomeActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    HomeActivityInjector.injectSessionListener(instance, sessionListenerProvider.get());
    HomeActivityInjector.injectBugReporter(instance, bugReporterProvider.get());
    HomeActivityInjector.injectPinLocker(instance, pinLockerProvider.get());
    HomeActivityInjector.injectRageShake(instance, rageShakeProvider.get());
    HomeActivityInjector.injectBuildMeta(instance, buildMetaProvider.get());
    HomeActivityInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    // The field vectorLocaleProvider is the Provider of a VectorLocaleProvider, and its value goes
    // to injectVectorLocale, so the provider name and the setter name differ.
    HomeActivityInjector.injectVectorLocale(instance, vectorLocaleProvider.get());
    HomeActivityInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    HomeActivityInjector.injectNavigator(instance, navigatorProvider.get());
    HomeActivityInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    HomeActivityInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    HomeActivityInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    HomeActivityInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    // From here on, each value goes through one of this class's own static setters, each a single
    // field assignment on the activity.
    injectVectorUncaughtExceptionHandler(instance, vectorUncaughtExceptionHandlerProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectInitSyncStepFormatter(instance, initSyncStepFormatterProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectNightlyProxy(instance, nightlyProxyProvider.get());
    injectHomeServerLocalConfig(instance, homeServerLocalConfigProvider.get());
    injectDisclaimerDialog(instance, disclaimerDialogProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is not private and this class
   * is in the activity's package. A null instance throws NullPointerException, and a null value is
   * stored as is.
   */
  public static void injectVectorUncaughtExceptionHandler(HomeActivity instance,
      VectorUncaughtExceptionHandler vectorUncaughtExceptionHandler) {
    instance.vectorUncaughtExceptionHandler = vectorUncaughtExceptionHandler;
  }

  public static void injectPushersManager(HomeActivity instance, PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void injectNotificationDrawerManager(HomeActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectPopupAlertManager(HomeActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  public static void injectShortcutsHandler(HomeActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectPermalinkHandler(HomeActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectAvatarRenderer(HomeActivity instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectInitSyncStepFormatter(HomeActivity instance,
      InitSyncStepFormatter initSyncStepFormatter) {
    instance.initSyncStepFormatter = initSyncStepFormatter;
  }

  public static void injectSpaceStateHandler(HomeActivity instance,
      SpaceStateHandler spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  public static void injectUnifiedPushHelper(HomeActivity instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  /**
   * Same direct assignment pattern: the FcmHelper replaces whatever the field held before, with no
   * check of the old or new value.
   */
  public static void injectFcmHelper(HomeActivity instance, FcmHelper fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  public static void injectNightlyProxy(HomeActivity instance, NightlyProxy nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }

  /**
   * Stores an AppConfig in the field homeServerLocalConfig; the setter is named after the field,
   * not the type.
   */
  public static void injectHomeServerLocalConfig(HomeActivity instance,
      AppConfig homeServerLocalConfig) {
    instance.homeServerLocalConfig = homeServerLocalConfig;
  }

  public static void injectDisclaimerDialog(HomeActivity instance,
      DisclaimerDialog disclaimerDialog) {
    instance.disclaimerDialog = disclaimerDialog;
  }

  public static void injectNotificationPermissionManager(HomeActivity instance,
      NotificationPermissionManager notificationPermissionManager) {
    // Last member set by injectMembers. Because the order is fixed, this field is set only when
    // all 28 earlier Provider calls succeeded.
    instance.notificationPermissionManager = notificationPermissionManager;
  }
}
