/*
 * Assigns injected dependencies to the fields of any VectorBaseActivity, one static method per
 * field. The methods have no checks and no order among them. Each call overwrites whatever the
 * field held before, and a null argument is stored as given.
 */
package platform;

import callbacks.ContextLifecycle;
import error.ErrorFormatter;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.platform.VectorBaseActivity;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.rageshake.RageShake;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;
import resources.BuildMeta;

/** Sets the fields that every activity has from VectorBaseActivity, one static setter a field. */
public final class HomeActivityInjector {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private HomeActivityInjector() {
  }

  public static void injectAnalyticsTracker(VectorBaseActivity<?> instance, AnalyticsTracker analyticsTracker) {
    // Writes the field directly, so the field must be accessible from this class.
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSessionListener(VectorBaseActivity<?> instance, SessionListener sessionListener) {
    instance.sessionListener = sessionListener;
  }

  public static void injectBugReporter(VectorBaseActivity<?> instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static void injectPinLocker(VectorBaseActivity<?> instance, PinLocker pinLocker) {
    instance.pinLocker = pinLocker;
  }

  public static void injectRageShake(VectorBaseActivity<?> instance, RageShake rageShake) {
    instance.rageShake = rageShake;
  }

  public static void injectBuildMeta(VectorBaseActivity<?> instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectFontScalePreferences(VectorBaseActivity<?> instance, FontScalePreferences fontScalePreferences) {
    instance.fontScalePreferences = fontScalePreferences;
  }

  /**
   * The locale provider goes into the field named vectorLocale.
   */
  public static void injectVectorLocale(VectorBaseActivity<?> instance, VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  /**
   * Delegates to injectVectorLocale, so both names set the same vectorLocale field.
   */
  public static void injectVectorLocaleProvider(VectorBaseActivity<?> instance, VectorLocaleProvider vectorLocale) {
    injectVectorLocale(instance, vectorLocale);
  }

  public static void injectVectorFeatures(VectorBaseActivity<?> instance, VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectNavigator(VectorBaseActivity<?> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectActiveSessionHolder(VectorBaseActivity<?> instance, ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectVectorPreferences(VectorBaseActivity<?> instance, VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectErrorFormatter(VectorBaseActivity<?> instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * The ContextLifecycle passed here is stored as the activity's debugReceiver.
   */
  public static void injectDebugReceiver(VectorBaseActivity<?> instance, ContextLifecycle debugReceiver) {
    instance.debugReceiver = debugReceiver;
  }
}
