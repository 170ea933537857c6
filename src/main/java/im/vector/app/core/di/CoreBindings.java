/*
 * Holds the app core's application-wide objects as providers that the constructor only wires
 * together, so nothing is built until a caller first asks for it. Most providers are wrapped in
 * Dagger's DoubleCheck, which runs the lambda once, thread-safely, and returns that same instance
 * afterwards; the others build a fresh object at every get(). Dependencies not held here are read
 * from the parts of the shared SingletonC component (common, sdk, timeline, crypto, home). Asking
 * for a high-level object such as vectorInitializer or notificationDrawerManager pulls its whole
 * chain into being on that first call. registerViewModels then maps view-model classes to assisted
 * factories fed by these providers.
 */
package im.vector.app.core.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;

import javax.inject.Provider;

import app.appstate.AppStateTracker;
import app.di.SessionDataSource;
import app.di.VectorInitializer;
import app.logging.LogConfigurator;
import app.startup.StartupTasks;
import com.calbenex.app.R;
import core.VersionCode;
import dispatchers.AppDispatchers;
import dagger.internal.DoubleCheck;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.analytics.AnalyticsConfig;
import im.vector.app.features.analytics.DecryptionFailureTracker;
import im.vector.app.features.analytics.DecryptionFailureTracker_Factory;
import im.vector.app.features.analytics.VectorAnalytics;
import im.vector.app.features.analytics.impl.DefaultVectorAnalytics_Factory;
import im.vector.app.features.analytics.impl.LateInitUserPropertiesFactory;
import im.vector.app.features.analytics.impl.LateInitUserPropertiesFactory_Factory;
import im.vector.app.features.analytics.impl.PostHogFactory;
import im.vector.app.features.analytics.impl.PostHogFactory_Factory;
import im.vector.app.features.analytics.impl.SentryFactory;
import im.vector.app.features.analytics.impl.SentryFactory_Factory;
import im.vector.app.features.analytics.metrics.VectorPlugins;
import im.vector.app.features.analytics.metrics.VectorPlugins_Factory;
import im.vector.app.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics_Factory;
import im.vector.app.features.analytics.metrics.sentry.SentrySyncDurationMetrics;
import im.vector.app.features.analytics.metrics.sentry.SentrySyncDurationMetrics_Factory;
import im.vector.app.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics;
import im.vector.app.features.analytics.store.AnalyticsStore;
import im.vector.app.features.analytics.ui.consent.AnalyticsConsentViewModel;
import im.vector.app.features.analytics.ui.consent.AnalyticsConsentViewModel_Factory;
import im.vector.app.features.analytics.ui.consent.AnalyticsConsentViewModel_Factory_Impl;
import im.vector.app.features.analytics.store.AnalyticsStore_Factory;
import im.vector.app.features.command.CommandParser;
import im.vector.app.features.command.CommandParser_Factory;
import im.vector.app.features.configuration.VectorConfiguration;
import im.vector.app.features.configuration.VectorConfiguration_Factory;
import im.vector.app.features.disclaimer.DisclaimerDialog;
import im.vector.app.features.disclaimer.DisclaimerDialog_Factory;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.invite.CompileTimeAutoAcceptInvites_Factory;
import im.vector.app.features.notifications.NotifiableEventProcessor;
import im.vector.app.features.notifications.NotifiableEventResolver_Factory;
import im.vector.app.features.notifications.PushRuleTriggerListener;
import im.vector.app.features.notifications.PushRuleTriggerListener_Factory;
import im.vector.app.features.room.RequireActiveMembershipViewModel;
import im.vector.app.features.room.RequireActiveMembershipViewModel_Factory;
import im.vector.app.features.room.RequireActiveMembershipViewModel_Factory_Impl;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationDrawerManager_Factory;
import im.vector.app.features.notifications.NotificationEventPersistence;
import im.vector.app.features.notifications.NotificationEventPersistence_Factory;
import im.vector.app.features.notifications.NotifiableEventProcessor_Factory;
import im.vector.app.features.notifications.NotificationActionIds;
import im.vector.app.features.notifications.NotificationActionIds_Factory;
import im.vector.app.features.notifications.NotificationBitmapLoader;
import im.vector.app.features.notifications.NotificationBitmapLoader_Factory;
import im.vector.app.features.notifications.NotificationDisplayer;
import im.vector.app.features.notifications.NotificationDisplayer_Factory;
import im.vector.app.features.notifications.NotificationFactory;
import im.vector.app.features.notifications.NotificationFactory_Factory;
import im.vector.app.features.notifications.NotificationRenderer;
import im.vector.app.features.notifications.NotificationRenderer_Factory;
import im.vector.app.features.notifications.OutdatedEventDetector;
import im.vector.app.features.notifications.OutdatedEventDetector_Factory;
import im.vector.app.features.notifications.RoomGroupMessageCreator;
import im.vector.app.features.notifications.RoomGroupMessageCreator_Factory;
import im.vector.app.features.notifications.SummaryGroupMessageCreator;
import im.vector.app.features.notifications.SummaryGroupMessageCreator_Factory;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.notifications.NotificationUtils_Factory;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.popup.PopupAlertManager_Factory;
import im.vector.app.features.rageshake.ProcessInfo;
import im.vector.app.features.rageshake.ProcessInfo_Factory;
import im.vector.app.features.rageshake.VectorFileLogger;
import im.vector.app.features.rageshake.VectorFileLogger_Factory;
import androidx.fragment.app.FragmentActivity;
import callbacks.ContextListener;
import im.vector.app.features.navigation.DefaultNavigator_Factory;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.permalink.PermalinkHandler_Factory;
import im.vector.app.features.rageshake.RageShake;
import im.vector.app.features.rageshake.RageShake_Factory;
import im.vector.app.features.widgets.WidgetArgsBuilder_Factory;
import resources.UserPreferences;
import timber.log.Timber;
import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.permalink.PermalinkFactory_Factory;
import im.vector.app.features.rageshake.BugReportViewModel;
import im.vector.app.features.rageshake.BugReportViewModel_Factory;
import im.vector.app.features.rageshake.BugReportViewModel_Factory_Impl;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.rageshake.BugReporter_Factory;
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler;
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler_Factory;
import im.vector.app.features.room.VectorRoomDisplayNameFallbackProvider;
import im.vector.app.features.room.VectorRoomDisplayNameFallbackProvider_Factory;
import im.vector.app.features.settings.locale.SystemLocaleProvider;
import im.vector.app.features.start.StartAppViewModel;
import im.vector.app.features.start.StartAppViewModel_Factory;
import im.vector.app.features.start.StartAppViewModel_Factory_Impl;
import im.vector.app.features.settings.locale.SystemLocaleProvider_Factory;
import im.vector.app.features.themes.ThemeProvider;
import im.vector.app.features.themes.ThemeProvider_Factory;
import im.vector.app.features.ui.SharedPreferencesUiStateRepository_Factory;
import im.vector.app.features.ui.UiStateRepository;
import im.vector.app.features.version.VersionProvider;
import im.vector.app.features.version.VersionProvider_Factory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The singletons of the app core, created lazily: a provider's lambda runs at its first get(). */
public final class CoreBindings {

  /**
   * The shared component. Its common part must already be set when the constructor runs, because a
   * few of its providers are passed along directly. Its sdk, timeline, crypto and home parts are
   * only read inside lambdas, at a provider's first get().
   */
  private final SingletonC c;

  /** The scope of the work that outlives any screen; it lives as long as the application. */
  public final Provider<CoroutineScope> globalScope;

  /** The app's default shared preferences. */
  public final Provider<SharedPreferences> defaultSharedPreferences;

  /** What the app-wide classes read of the open session; ActiveSessionHolder keeps it current. */
  public final Provider<SessionDataSource> sessionDataSource;

  /**
   * Built once from string resources by analyticsConfig(), so resource changes after the first
   * get() are not seen.
   */
  public final Provider<AnalyticsConfig> analyticsConfig;

  public final Provider<AnalyticsStore> analyticsStore;

  /**
   * Not memoized, so every get() builds a new factory; in this class only vectorAnalytics asks for
   * it.
   */
  public final Provider<PostHogFactory> postHogFactory;

  /**
   * Not memoized, like postHogFactory.
   */
  public final Provider<SentryFactory> sentryFactory;

  /**
   * Not memoized, like postHogFactory; each instance gets the shared sessionDataSource.
   */
  public final Provider<LateInitUserPropertiesFactory> lateInitUserPropertiesFactory;

  /**
   * One instance for the whole app, tied to globalScope.
   */
  public final Provider<VectorAnalytics> vectorAnalytics;

  public final Provider<DecryptionFailureTracker> decryptionFailureTracker;

  public final Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetrics;

  public final Provider<SentrySyncDurationMetrics> sentrySyncDurationMetrics;

  /**
   * Bundles the two memoized Sentry metrics objects above.
   */
  public final Provider<VectorPlugins> vectorPlugins;

  public final Provider<VersionCode> versionCode;

  public final Provider<VersionProvider> versionProvider;

  public final Provider<VectorFileLogger> vectorFileLogger;

  public final Provider<VectorConfiguration> vectorConfiguration;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DisclaimerDialog> disclaimerDialog;

  public final Provider<UiStateRepository> uiStateRepository;

  public final Provider<PopupAlertManager> popupAlertManager;

  /**
   * Not memoized: a new parser at each get().
   */
  public final Provider<CommandParser> commandParser;

  public final Provider<VectorRoomDisplayNameFallbackProvider> vectorRoomDisplayNameFallbackProvider;

  public final Provider<NotificationActionIds> notificationActionIds;

  public final Provider<NotificationDisplayer> notificationDisplayer;

  public final Provider<NotificationBitmapLoader> notificationBitmapLoader;

  /**
   * One instance, shared by the notification builders below, startupTasks, and the start, sync and
   * call services.
   */
  public final Provider<NotificationUtils> notificationUtils;

  public final Provider<AppStateTracker> appStateTracker;

  public final Provider<LogConfigurator> logConfigurator;

  /**
   * Its first get() also builds the logger chain, the configuration, notificationUtils and
   * vectorAnalytics.
   */
  public final Provider<StartupTasks> startupTasks;

  /**
   * This must be assigned before keysExporter, which receives the provider object itself rather
   * than reading it inside a lambda.
   */
  public final Provider<AppDispatchers> appDispatchers;

  /**
   * Not memoized: a new instance at each get().
   */
  public final Provider<ProcessInfo> processInfo;

  /** SystemLocaleProvider is the settings' class, bound here for the bug reports. */
  public final Provider<SystemLocaleProvider> systemLocaleProvider;

  /** AutoAcceptInvites is the home's class, bound here for the notifications. */
  public final Provider<AutoAcceptInvites> autoAcceptInvites;

  public final Provider<OutdatedEventDetector> outdatedEventDetector;

  public final Provider<NotifiableEventProcessor> notifiableEventProcessor;

  public final Provider<RoomGroupMessageCreator> roomGroupMessageCreator;

  public final Provider<SummaryGroupMessageCreator> summaryGroupMessageCreator;

  public final Provider<NotificationFactory> notificationFactory;

  public final Provider<NotificationRenderer> notificationRenderer;

  public final Provider<NotificationEventPersistence> notificationEventPersistence;

  /**
   * The single drawer manager; its first get() builds the event processor, renderer and
   * persistence chains.
   */
  public final Provider<NotificationDrawerManager> notificationDrawerManager;

  /** Hands the events of the open session that notify to the notification drawer. */
  public final Provider<PushRuleTriggerListener> pushRuleTriggerListener;

  public final Provider<UnifiedPushHelper> unifiedPushHelper;

  /**
   * One reporter, shared by the uncaught-exception handler, every rage shake and
   * BugReportViewModel.
   */
  public final Provider<BugReporter> bugReporter;

  public final Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandler;

  /** A new one each time, on the session open at that time. */
  public final Provider<PermalinkFactory> permalinkFactory;

  /** Opens the debug menu, a screen of debug builds that this program does not hold: it logs the request. */
  public final Provider<ContextListener> debugNavigator;

  /**
   * One navigator, shared by every permalink handler and every rage shake.
   */
  public final Provider<Navigator> navigator;

  /** The room keys' export to a file and import from one, for the signed-in session (a new one at each get()). */
  public final Provider<im.vector.app.features.crypto.keys.KeysExporter> keysExporter;

  /**
   * Like keysExporter, this reads the active session, cast to Session2, only when its session
   * provider runs.
   */
  public final Provider<im.vector.app.features.crypto.keys.KeysImporter> keysImporter;

  /**
   * Not memoized: a new handler at each get(), always on the shared navigator.
   */
  public final Provider<PermalinkHandler> permalinkHandler;

  /**
   * The root of startup: its first get() builds startupTasks, appStateTracker, popupAlertManager
   * and unifiedPushHelper, with their own chains.
   */
  public final Provider<VectorInitializer> vectorInitializer;

  /**
   * Only assigns providers, so no lambda runs here. The order of assignment matters only where a
   * field is handed on as an object, as appDispatchers is to keysExporter.
   */
  CoreBindings(SingletonC c) {
    this.c = c;
    // A SupervisorJob with no parent keeps one failed child coroutine from cancelling its
    // siblings. Children run on the main dispatcher unless they switch.
    globalScope = DoubleCheck.provider(() -> CoroutineScopeKt.CoroutineScope(
        SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
    // The context is read from the common part at the first get(), not at construction.
    defaultSharedPreferences = DoubleCheck.provider(() -> PreferenceManager.getDefaultSharedPreferences(c.common.context.get()));
    sessionDataSource = DoubleCheck.provider(SessionDataSource::new);
    // A method reference, so analyticsConfig() runs at most once, on the first get().
    analyticsConfig = DoubleCheck.provider(this::analyticsConfig);
    analyticsStore = DoubleCheck.provider(() -> AnalyticsStore_Factory.newInstance(c.common.context.get()));
    postHogFactory = () -> PostHogFactory_Factory.newInstance(c.common.context.get(), analyticsConfig.get(), c.common.buildMeta.get());
    sentryFactory = () -> SentryFactory_Factory.newInstance(c.common.context.get(), analyticsConfig.get());
    lateInitUserPropertiesFactory = () -> LateInitUserPropertiesFactory_Factory.newInstance(sessionDataSource.get(), c.common.context.get());
    // The non-memoized factories above are each called once here, because this lambda itself runs
    // only once.
    vectorAnalytics = DoubleCheck.provider(() -> DefaultVectorAnalytics_Factory.newInstance(postHogFactory.get(), sentryFactory.get(),
        analyticsConfig.get(), analyticsStore.get(), lateInitUserPropertiesFactory.get(), globalScope.get()));
    decryptionFailureTracker = DoubleCheck.provider(() -> DecryptionFailureTracker_Factory.newInstance(vectorAnalytics.get(), c.common.clock.get()));
    sentryDownloadDeviceKeysMetrics = DoubleCheck.provider(SentryDownloadDeviceKeysMetrics_Factory::newInstance);
    sentrySyncDurationMetrics = DoubleCheck.provider(SentrySyncDurationMetrics_Factory::newInstance);
    vectorPlugins = DoubleCheck.provider(() -> VectorPlugins_Factory.newInstance(sentryDownloadDeviceKeysMetrics.get(), sentrySyncDurationMetrics.get()));
    versionCode = DoubleCheck.provider(() -> new VersionCode(c.common.context.get()));
    versionProvider = DoubleCheck.provider(() -> VersionProvider_Factory.newInstance(versionCode.get(), c.common.buildMeta.get()));
    vectorFileLogger = DoubleCheck.provider(() -> VectorFileLogger_Factory.newInstance(c.common.context.get(), c.common.vectorPreferences.get()));
    vectorConfiguration = DoubleCheck.provider(() -> VectorConfiguration_Factory.newInstance(c.common.context.get(),
        c.common.fontScalePreferences.get(), c.common.vectorLocaleProvider.get()));
    themeProvider = DoubleCheck.provider(() -> ThemeProvider_Factory.newInstance(c.common.context.get()));
    disclaimerDialog = DoubleCheck.provider(() -> DisclaimerDialog_Factory.newInstance(defaultSharedPreferences.get()));
    // Shares the single defaultSharedPreferences with disclaimerDialog and the uncaught-exception
    // handler.
    uiStateRepository = DoubleCheck.provider(() -> SharedPreferencesUiStateRepository_Factory.newInstance(defaultSharedPreferences.get(),
        c.common.vectorPreferences.get()));
    popupAlertManager = DoubleCheck.provider(() -> PopupAlertManager_Factory.newInstance(c.common.clock.get()));
    commandParser = CommandParser_Factory::newInstance;
    vectorRoomDisplayNameFallbackProvider = DoubleCheck.provider(() -> VectorRoomDisplayNameFallbackProvider_Factory.newInstance(c.common.context.get()));
    notificationActionIds = DoubleCheck.provider(() -> NotificationActionIds_Factory.newInstance(c.common.buildMeta.get()));
    notificationDisplayer = DoubleCheck.provider(() -> NotificationDisplayer_Factory.newInstance(c.common.context.get()));
    notificationBitmapLoader = DoubleCheck.provider(() -> NotificationBitmapLoader_Factory.newInstance(c.common.context.get()));
    // notificationActionIds is memoized, so these utils and the notification broadcast receiver
    // hold the same action ids object.
    notificationUtils = DoubleCheck.provider(() -> NotificationUtils_Factory.newInstance(c.common.context.get(), c.common.stringProvider.get(),
        c.common.vectorPreferences.get(), c.common.clock.get(), notificationActionIds.get()));
    appStateTracker = DoubleCheck.provider(AppStateTracker::new);
    logConfigurator = DoubleCheck.provider(() -> new LogConfigurator(vectorFileLogger.get(), c.common.buildMeta.get()));
    startupTasks = DoubleCheck.provider(() -> new StartupTasks(logConfigurator.get(), vectorConfiguration.get(), notificationUtils.get(),
        vectorAnalytics.get()));
    appDispatchers = DoubleCheck.provider(AppDispatchers::new);
    // KeysExporter_Factory.create receives providers, not values: the context and appDispatchers
    // providers are read when an exporter is built. The lambda casts the active session to
    // Session2 at each call, so it sees whichever session is active at that moment.
    keysExporter = im.vector.app.features.crypto.keys.KeysExporter_Factory.create(
        () -> (org.gallarel.android.sdk.api.session.Session2) c.common.activeSessionHolder.get().getActiveSession(), c.common.context, appDispatchers);
    keysImporter = im.vector.app.features.crypto.keys.KeysImporter_Factory.create(
        c.common.context, () -> (org.gallarel.android.sdk.api.session.Session2) c.common.activeSessionHolder.get().getActiveSession());
    processInfo = ProcessInfo_Factory::newInstance;
    systemLocaleProvider = DoubleCheck.provider(() -> SystemLocaleProvider_Factory.newInstance(c.common.context.get()));
    autoAcceptInvites = DoubleCheck.provider(CompileTimeAutoAcceptInvites_Factory::newInstance);
    outdatedEventDetector = DoubleCheck.provider(() -> OutdatedEventDetector_Factory.newInstance(sessionDataSource.get()));
    // The processor shares the single outdatedEventDetector, which reads sessionDataSource.
    notifiableEventProcessor = DoubleCheck.provider(() -> NotifiableEventProcessor_Factory.newInstance(outdatedEventDetector.get(), autoAcceptInvites.get()));
    roomGroupMessageCreator = DoubleCheck.provider(() -> RoomGroupMessageCreator_Factory.newInstance(notificationBitmapLoader.get(),
        c.common.stringProvider.get(), notificationUtils.get()));
    summaryGroupMessageCreator = DoubleCheck.provider(() -> SummaryGroupMessageCreator_Factory.newInstance(c.common.stringProvider.get(),
        notificationUtils.get()));
    notificationFactory = DoubleCheck.provider(() -> NotificationFactory_Factory.newInstance(notificationUtils.get(),
        roomGroupMessageCreator.get(), summaryGroupMessageCreator.get()));
    notificationRenderer = DoubleCheck.provider(() -> NotificationRenderer_Factory.newInstance(notificationDisplayer.get(),
        notificationFactory.get(), c.common.context.get()));
    notificationEventPersistence = DoubleCheck.provider(() -> NotificationEventPersistence_Factory.newInstance(c.common.context.get(),
        c.sdk.matrix2.get()));
    // Eight dependencies, in the order the factory takes them. sessionDataSource here is the same
    // instance the outdated-event detector reads.
    notificationDrawerManager = DoubleCheck.provider(() -> NotificationDrawerManager_Factory.newInstance(c.common.context.get(),
        notificationDisplayer.get(), c.common.vectorPreferences.get(), sessionDataSource.get(), notifiableEventProcessor.get(),
        notificationRenderer.get(), notificationEventPersistence.get(), c.common.buildMeta.get()));
    // The event resolver is built inline and not kept in a provider, so exactly one exists, inside
    // the single listener.
    pushRuleTriggerListener = DoubleCheck.provider(() -> PushRuleTriggerListener_Factory.newInstance(
        NotifiableEventResolver_Factory.newInstance(c.common.stringProvider.get(), c.timeline.noticeEventFormatter.get(),
            c.timeline.displayableEventFormatter.get(), c.common.clock.get(), c.common.buildMeta.get()),
        notificationDrawerManager.get()));
    unifiedPushHelper = DoubleCheck.provider(() -> new UnifiedPushHelper(c.common.context.get(), c.common.stringProvider.get()));
    vectorInitializer = DoubleCheck.provider(() -> new VectorInitializer(startupTasks.get(), appStateTracker.get(), popupAlertManager.get(),
        c.common.activeSessionHolder.get(), unifiedPushHelper.get()));
    // processInfo is not memoized, but this lambda runs only once, so the reporter keeps a single
    // ProcessInfo.
    bugReporter = DoubleCheck.provider(() -> BugReporter_Factory.newInstance(c.common.context.get(), c.common.activeSessionHolder.get(),
        versionProvider.get(), c.common.vectorPreferences.get(), vectorFileLogger.get(), systemLocaleProvider.get(), c.sdk.matrix2.get(),
        c.common.buildMeta.get(), processInfo.get(), c.common.sdkInt.get(), c.common.vectorLocaleProvider.get()));
    // Its first get() also builds bugReporter and its whole chain, and reuses the shared
    // preferences and version objects.
    vectorUncaughtExceptionHandler = DoubleCheck.provider(() -> VectorUncaughtExceptionHandler_Factory.newInstance(
        defaultSharedPreferences.get(), bugReporter.get(), versionProvider.get(), versionCode.get()));
    permalinkFactory = () -> PermalinkFactory_Factory.newInstance(c.common.activeSessionHolder.get().getActiveSession());
    // Each get() returns a new listener; the listener ignores its context and only logs at verbose
    // level.
    debugNavigator = () -> context -> Timber.v("The debug menu is not in this build");
    // The widget args builder and the debug listener are made inside this lambda, so the single
    // navigator keeps exactly one of each.
    navigator = DoubleCheck.provider(() -> DefaultNavigator_Factory.newInstance(c.common.activeSessionHolder.get(),
        c.common.vectorPreferences.get(), WidgetArgsBuilder_Factory.newInstance(c.common.activeSessionHolder.get(), themeProvider.get()),
        c.common.spaceStateHandler.get(), c.crypto.supportedVerificationMethodsProvider.get(), c.common.vectorFeatures.get(),
        c.common.analyticsTracker.get(), debugNavigator.get()));
    // Each handler gets a new UserPreferences that wraps the shared vectorPreferences.
    permalinkHandler = () -> PermalinkHandler_Factory.newInstance(c.common.activeSessionHolder.get(),
        new UserPreferences(c.common.vectorPreferences.get()), navigator.get());
  }

  /** The rage shake of [activity]: each activity has its own. */
  public RageShake rageShake(FragmentActivity activity) {
    // Not cached, so each call builds a new RageShake; the bug reporter, navigator and session
    // holder it receives are the shared singletons.
    return RageShake_Factory.newInstance(activity, bugReporter.get(), navigator.get(), c.common.activeSessionHolder.get(),
        c.common.vectorPreferences.get());
  }

  /** The analytics hosts are settings (strings_core.xml), pointing at this machine. */
  private AnalyticsConfig analyticsConfig() {
    // Runs once, through the memoized analyticsConfig provider. The five strings are read from
    // resources in the order AnalyticsConfig's constructor takes them.
    android.content.res.Resources res = c.common.resources.get();
    return new AnalyticsConfig(
        true,
        res.getString(R.string.analytics_posthog_host),
        res.getString(R.string.analytics_posthog_api_key),
        res.getString(R.string.analytics_policy_link),
        res.getString(R.string.analytics_sentry_dsn),
        res.getString(R.string.analytics_sentry_environment));
  }

  /**
   * Adds one assisted factory per view-model class; Map.put replaces any earlier entry for the
   * same class. It reads the provider fields directly, so it must run after the constructor. The
   * providers handed to each _Factory.create are kept, not called, so dependencies are resolved
   * only when a view model is created.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(AnalyticsConsentViewModel.class, AnalyticsConsentViewModel_Factory_Impl.create(
        AnalyticsConsentViewModel_Factory.create(vectorAnalytics)).get());
    factories.put(StartAppViewModel.class, StartAppViewModel_Factory_Impl.create(
        StartAppViewModel_Factory.create(c.common.activeSessionHolder, appDispatchers)).get());
    factories.put(BugReportViewModel.class, BugReportViewModel_Factory_Impl.create(
        BugReportViewModel_Factory.create(bugReporter)).get());
    factories.put(RequireActiveMembershipViewModel.class, RequireActiveMembershipViewModel_Factory_Impl.create(
        RequireActiveMembershipViewModel_Factory.create(c.common.stringProvider,
            () -> c.common.activeSessionHolder.get().getActiveSession())).get());
    // The QR scanner view model takes no dependencies.
    factories.put(im.vector.app.features.qrcode.QrCodeScannerViewModel.class, im.vector.app.features.qrcode.QrCodeScannerViewModel_Factory_Impl.create(
        im.vector.app.features.qrcode.QrCodeScannerViewModel_Factory.create()).get());
    // Gets the active session uncast, plus the keysExporter provider, which does its own cast to
    // Session2.
    factories.put(im.vector.app.features.workers.signout.SignoutCheckViewModel.class, im.vector.app.features.workers.signout.SignoutCheckViewModel_Factory_Impl.create(
        im.vector.app.features.workers.signout.SignoutCheckViewModel_Factory.create(
            () -> c.common.activeSessionHolder.get().getActiveSession(), keysExporter)).get());
    // The view models of the user's account data.
    Provider<org.gallarel.android.sdk.api.session.Session2> session2 =
        () -> (org.gallarel.android.sdk.api.session.Session2) c.common.activeSessionHolder.get().getActiveSession();
    // The three account-data view models below share session2, which casts the active session at
    // each call.
    factories.put(im.vector.app.features.analytics.accountdata.AnalyticsAccountDataViewModel.class,
        im.vector.app.features.analytics.accountdata.AnalyticsAccountDataViewModel_Factory_Impl.create(
            im.vector.app.features.analytics.accountdata.AnalyticsAccountDataViewModel_Factory.create(session2, vectorAnalytics)).get());
    // The color provider is wrapped in a lambda, so the timeline part is read only when the view
    // model is created.
    factories.put(im.vector.app.features.home.UserColorAccountDataViewModel.class,
        im.vector.app.features.home.UserColorAccountDataViewModel_Factory_Impl.create(
            im.vector.app.features.home.UserColorAccountDataViewModel_Factory.create(session2, () -> c.timeline.matrixItemColorProvider.get())).get());
    factories.put(im.vector.app.features.settings.devtools.AccountDataViewModel.class,
        im.vector.app.features.settings.devtools.AccountDataViewModel_Factory_Impl.create(
            im.vector.app.features.settings.devtools.AccountDataViewModel_Factory.create(session2)).get());
    // This one gets the active session uncast.
    factories.put(im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel.class,
        im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory_Impl.create(
            im.vector.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory.create(
                () -> c.common.activeSessionHolder.get().getActiveSession())).get());
  }
}
