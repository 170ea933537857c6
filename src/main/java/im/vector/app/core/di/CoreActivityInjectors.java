/*
 * Injection interface for the core activities. ActivityC implements it, so each inject method runs
 * as a default method that reaches the component through activityC(). Every method first sets the
 * fields common to VectorBaseActivity through injectVectorBaseActivityFields. It then sets only
 * what that activity declares beyond them: MainActivity gets several more singletons,
 * LinkHandlerActivity gets a permalink handler, and the others get nothing more.
 */
package im.vector.app.core.di;

import im.vector.app.core.platform.VectorBaseActivity;
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInActivity;
import im.vector.app.features.analytics.ui.consent.AnalyticsOptInActivity_GeneratedInjector;
import im.vector.app.features.link.LinkHandlerActivity;
import im.vector.app.features.link.LinkHandlerActivity_GeneratedInjector;
import im.vector.app.features.rageshake.BugReportActivity;
import im.vector.app.features.rageshake.BugReportActivity_GeneratedInjector;
import im.vector.app.features.webview.VectorWebViewActivity;
import im.vector.app.features.webview.VectorWebViewActivity_GeneratedInjector;

import platform.HomeActivityInjector;

/** Injects the activities of the app core; ActivityC implements it. */
public interface CoreActivityInjectors extends
    im.vector.app.features.MainActivity_GeneratedInjector,
    AnalyticsOptInActivity_GeneratedInjector,
    BugReportActivity_GeneratedInjector,
    LinkHandlerActivity_GeneratedInjector,
    VectorWebViewActivity_GeneratedInjector,
    im.vector.app.features.qrcode.QrCodeScannerActivity_GeneratedInjector,
    im.vector.app.features.login.qr.QrCodeLoginActivity_GeneratedInjector {

  /**
   * ActivityC returns itself here, and the default methods below use it to reach the singleton
   * component.
   */
  ActivityC activityC();

  /** Sets the fields that every activity has from VectorBaseActivity (as MainActivity_MembersInjector does). */
  default void injectVectorBaseActivityFields(VectorBaseActivity<?> activity) {
    // Cached providers return the shared singleton, while debugReceiver gives each activity a
    // receiver of its own.
    SingletonC c = activityC().singletonC;
    HomeActivityInjector.injectAnalyticsTracker(activity, c.common.analyticsTracker.get());
    HomeActivityInjector.injectSessionListener(activity, c.common.sessionListener.get());
    HomeActivityInjector.injectBugReporter(activity, c.core.bugReporter.get());
    HomeActivityInjector.injectPinLocker(activity, c.crypto.pinLocker.get());
    // The only field built from the activity itself rather than taken from a provider.
    HomeActivityInjector.injectRageShake(activity, c.core.rageShake(activity));
    HomeActivityInjector.injectBuildMeta(activity, c.common.buildMeta.get());
    HomeActivityInjector.injectFontScalePreferences(activity, c.common.fontScalePreferences.get());
    HomeActivityInjector.injectVectorLocaleProvider(activity, c.common.vectorLocaleProvider.get());
    // This is the features object current when the activity is injected; a later replacement of
    // CommonBindings.features does not reach it.
    HomeActivityInjector.injectVectorFeatures(activity, c.common.vectorFeatures.get());
    HomeActivityInjector.injectNavigator(activity, c.core.navigator.get());
    // The same holder instance that other activities and the rest of the graph use.
    HomeActivityInjector.injectActiveSessionHolder(activity, c.common.activeSessionHolder.get());
    HomeActivityInjector.injectVectorPreferences(activity, c.common.vectorPreferences.get());
    HomeActivityInjector.injectErrorFormatter(activity, c.common.errorFormatter.get());
    HomeActivityInjector.injectDebugReceiver(activity, c.common.debugReceiver.get());
  }

  @Override
  default void injectMainActivity(im.vector.app.features.MainActivity a) {
    // The base fields go first, and the MainActivity fields are then set on top of them.
    injectVectorBaseActivityFields(a);
    SingletonC c = activityC().singletonC;
    im.vector.app.features.MainActivity_MembersInjector.injectNotificationDrawerManager(a, c.core.notificationDrawerManager.get());
    im.vector.app.features.MainActivity_MembersInjector.injectUiStateRepository(a, c.core.uiStateRepository.get());
    im.vector.app.features.MainActivity_MembersInjector.injectShortcutsHandler(a, c.home.shortcutsHandler.get());
    im.vector.app.features.MainActivity_MembersInjector.injectPinCodeHelper(a, c.crypto.pinCodeHelper.get());
    im.vector.app.features.MainActivity_MembersInjector.injectPopupAlertManager(a, c.core.popupAlertManager.get());
    im.vector.app.features.MainActivity_MembersInjector.injectVectorAnalytics(a, c.core.vectorAnalytics.get());
    im.vector.app.features.MainActivity_MembersInjector.injectLockScreenKeyRepository(a, c.crypto.lockScreenKeyRepository.get());
  }

  @Override
  default void injectAnalyticsOptInActivity(AnalyticsOptInActivity activity) {
    injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectBugReportActivity(BugReportActivity activity) {
    injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectLinkHandlerActivity(LinkHandlerActivity activity) {
    injectVectorBaseActivityFields(activity);
    // Assigned directly rather than through an injector method, so the field must be visible from
    // this package.
    activity.permalinkHandler = activityC().singletonC.core.permalinkHandler.get();
  }

  @Override
  default void injectVectorWebViewActivity(VectorWebViewActivity activity) {
    injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectQrCodeScannerActivity(im.vector.app.features.qrcode.QrCodeScannerActivity activity) {
    injectVectorBaseActivityFields(activity);
  }

  @Override
  default void injectQrCodeLoginActivity(im.vector.app.features.login.qr.QrCodeLoginActivity activity) {
    injectVectorBaseActivityFields(activity);
  }
}
