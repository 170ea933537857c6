package im.vector.app.core.di;

import im.vector.app.core.platform.VectorBaseActivity;
import im.vector.app.features.pin.PinActivity;
import im.vector.app.features.pin.PinActivity_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity_GeneratedInjector;
import platform.HomeActivityInjector;

/** Injects the activities of crypto, verification, sessions and lock screen (P09); ActivityC implements it. */
public interface CryptoActivityInjectors extends
    PinActivity_GeneratedInjector,
    RenameSessionActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectPinActivity(PinActivity a) {
    injectVectorBaseActivity(a, activityC().singletonC);
  }

  @Override
  default void injectRenameSessionActivity(RenameSessionActivity a) {
    injectVectorBaseActivity(a, activityC().singletonC);
  }

  /** The fields that these activities have from VectorBaseActivity, from the app's graph. */
  static void injectVectorBaseActivity(VectorBaseActivity<?> a, SingletonC c) {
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
