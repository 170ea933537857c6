/*
 * Fills the dependency fields of a VectorApplication, one field per static method, by plain
 * assignment. Each method writes only its own field of the instance passed in and reads nothing,
 * so the methods share no state and may run in any order; only the last write to a field remains.
 * The class is final and holds no state of its own, while also declaring
 * FieldInjector<VectorApplication> as its type.
 */
package app.di;

import app.appstate.AppStateTracker;
import resources.BuildMeta;
import app.injection.FieldInjector;
import app.logging.LogConfigurator;
import app.sdk.MatrixInstance;
import callbacks.LoadingListener;
import callbacks.SessionProvider;
import app.startup.StartupTasks;
import im.vector.app.AutoRageShaker;
import im.vector.app.VectorApplication;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.analytics.VectorAnalytics;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.configuration.VectorConfiguration;
import im.vector.app.features.disclaimer.DisclaimerDialog;
import im.vector.app.features.invite.InvitesAcceptor;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.rageshake.VectorFileLogger;
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler;
import im.vector.app.features.settings.VectorLocale;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.version.VersionProvider;

/**
 * The application class sits in another package and this class is not a subclass of it, so each
 * field assigned below must be public for these assignments to compile.
 */
public final class VectorApplicationInjector implements FieldInjector<VectorApplication> {
    /**
     * No argument is checked: a null holder is stored as null, and a null application makes the
     * assignment throw NullPointerException.
     */
    public static void injectActiveSessionHolder(VectorApplication vectorApplication, ActiveSessionHolder activeSessionHolder) {
        vectorApplication.activeSessionHolder = activeSessionHolder;
    }

    public static void injectAutoRageShaker(VectorApplication vectorApplication, AutoRageShaker autoRageShaker) {
        vectorApplication.autoRageShaker = autoRageShaker;
    }

    public static void injectDisclaimerDialog(VectorApplication vectorApplication, DisclaimerDialog disclaimerDialog) {
        vectorApplication.disclaimerDialog = disclaimerDialog;
    }

    /**
     * This only stores the tracker; the method itself does no registration for app state changes.
     */
    public static void injectAppStateTracker(VectorApplication vectorApplication, AppStateTracker appStateTracker) {
        vectorApplication.appStateTracker = appStateTracker;
    }

    /**
     * The configurator is stored without being called, so this method by itself performs no
     * logging setup.
     */
    public static void injectLogConfigurator(VectorApplication vectorApplication, LogConfigurator logConfigurator) {
        vectorApplication.logConfigurator = logConfigurator;
    }

    public static void injectInvitesAcceptor(VectorApplication vectorApplication, InvitesAcceptor invitesAcceptor) {
        vectorApplication.invitesAcceptor = invitesAcceptor;
    }

    public static void injectBuildMeta(VectorApplication vectorApplication, BuildMeta buildMeta) {
        vectorApplication.buildMeta = buildMeta;
    }

    /**
     * Only the reference is kept; no notification work begins when this runs.
     */
    public static void injectNotificationDrawerManager(VectorApplication vectorApplication, NotificationDrawerManager notificationDrawerManager) {
        vectorApplication.notificationDrawerManager = notificationDrawerManager;
    }

    public static void injectNotificationUtils(VectorApplication vectorApplication, NotificationUtils notificationUtils) {
        vectorApplication.notificationUtils = notificationUtils;
    }

    public static void injectSessionProvider(VectorApplication vectorApplication, SessionProvider sessionProvider) {
        vectorApplication.sessionProvider = sessionProvider;
    }

    /**
     * Storing the listener subscribes it to nothing, and a second call replaces the earlier
     * listener rather than adding another one.
     */
    public static void injectLoadingListener(VectorApplication vectorApplication, LoadingListener loadingListener) {
        vectorApplication.loadingListener = loadingListener;
    }

    public static void injectPinLocker(VectorApplication vectorApplication, PinLocker pinLocker) {
        vectorApplication.pinLocker = pinLocker;
    }

    public static void injectPopupAlertManager(VectorApplication vectorApplication, PopupAlertManager popupAlertManager) {
        vectorApplication.popupAlertManager = popupAlertManager;
    }

    public static void injectSpaceStateHandler(VectorApplication vectorApplication, SpaceStateHandler spaceStateHandler) {
        vectorApplication.spaceStateHandler = spaceStateHandler;
    }

    public static void injectVectorInitializer(VectorApplication vectorApplication, VectorInitializer vectorInitializer) {
        vectorApplication.vectorInitializer = vectorInitializer;
    }

    public static void injectVectorAnalytics(VectorApplication vectorApplication, VectorAnalytics vectorAnalytics) {
        vectorApplication.vectorAnalytics = vectorAnalytics;
    }

    public static void injectVectorConfiguration(VectorApplication vectorApplication, VectorConfiguration vectorConfiguration) {
        vectorApplication.vectorConfiguration = vectorConfiguration;
    }

    /**
     * The logger is stored only; this assignment opens no log file and writes nothing.
     */
    public static void injectVectorFileLogger(VectorApplication vectorApplication, VectorFileLogger vectorFileLogger) {
        vectorApplication.vectorFileLogger = vectorFileLogger;
    }

    /**
     * No locale is applied here; the object is just kept in the field for later use.
     */
    public static void injectVectorLocale(VectorApplication vectorApplication, VectorLocale vectorLocale) {
        vectorApplication.vectorLocale = vectorLocale;
    }

    public static void injectVectorPreferences(VectorApplication vectorApplication, VectorPreferences vectorPreferences) {
        vectorApplication.vectorPreferences = vectorPreferences;
    }

    /**
     * Assigning the handler does not install it as the thread's default uncaught exception
     * handler; this call only fills the field.
     */
    public static void injectVectorUncaughtExceptionHandler(VectorApplication vectorApplication, VectorUncaughtExceptionHandler vectorUncaughtExceptionHandler) {
        vectorApplication.vectorUncaughtExceptionHandler = vectorUncaughtExceptionHandler;
    }

    public static void injectVersionProvider(VectorApplication vectorApplication, VersionProvider versionProvider) {
        vectorApplication.versionProvider = versionProvider;
    }

    public static void injectVectorCoordinator(VectorApplication vectorApplication, VectorCoordinator vectorCoordinator) {
        vectorApplication.vectorCoordinator = vectorCoordinator;
    }

    /**
     * Only the manager reference is stored; no call work starts here.
     */
    public static void injectWebRtcCallManager(VectorApplication vectorApplication, WebRtcCallManager webRtcCallManager) {
        vectorApplication.webRtcCallManager = webRtcCallManager;
    }

    /**
     * The tasks are stored, not run, so calling this starts no startup work.
     */
    public static void injectStartupTasks(VectorApplication vectorApplication, StartupTasks startupTasks) {
        vectorApplication.startupTasks = startupTasks;
    }

    /**
     * As with every other setter here, a repeated call overwrites the earlier instance with no
     * check that one was already set.
     */
    public static void injectMatrixInstance(VectorApplication vectorApplication, MatrixInstance matrixInstance) {
        vectorApplication.matrixInstance = matrixInstance;
    }
}
