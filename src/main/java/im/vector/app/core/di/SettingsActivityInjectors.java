package im.vector.app.core.di;

import im.vector.app.core.platform.VectorBaseActivity;
import im.vector.app.features.settings.font.FontScaleSettingActivity;
import im.vector.app.features.settings.font.FontScaleSettingActivity_GeneratedInjector;
import platform.HomeActivityInjector;

/** Injects the activities of settings and personal center (P08); ActivityC implements it. */
public interface SettingsActivityInjectors extends
    FontScaleSettingActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectFontScaleSettingActivity(FontScaleSettingActivity a) {
    injectSettingsBaseActivity(a, activityC().singletonC);
  }

  /**
   * The fields these activities have from VectorBaseActivity, from the app's graph. The rage shake
   * and the navigator are not set here: the graph has no binding for them yet.
   */
  static void injectSettingsBaseActivity(VectorBaseActivity<?> a, SingletonC c) {
    HomeActivityInjector.injectAnalyticsTracker(a, c.common.analyticsTracker.get());
    HomeActivityInjector.injectSessionListener(a, c.common.sessionListener.get());
    HomeActivityInjector.injectBugReporter(a, c.core.bugReporter.get());
    HomeActivityInjector.injectPinLocker(a, c.crypto.pinLocker.get());
    HomeActivityInjector.injectBuildMeta(a, c.common.buildMeta.get());
    HomeActivityInjector.injectFontScalePreferences(a, c.common.fontScalePreferences.get());
    HomeActivityInjector.injectVectorLocaleProvider(a, c.common.vectorLocaleProvider.get());
    HomeActivityInjector.injectVectorFeatures(a, c.common.vectorFeatures.get());
    HomeActivityInjector.injectActiveSessionHolder(a, c.common.activeSessionHolder.get());
    HomeActivityInjector.injectVectorPreferences(a, c.common.vectorPreferences.get());
    HomeActivityInjector.injectErrorFormatter(a, c.common.errorFormatter.get());
    HomeActivityInjector.injectDebugReceiver(a, c.common.debugReceiver.get());
  }
}
