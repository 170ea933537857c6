package im.vector.app.core.di;

import im.vector.app.core.platform.VectorBaseActivity;
import platform.HomeActivityInjector;

/** Injects the activities of onboarding, login and sign-out (P10); ActivityC implements it. */
public interface OnboardingActivityInjectors {

  ActivityC activityC();

  /** Sets the fields that every activity has from VectorBaseActivity. */
  default void injectBase(VectorBaseActivity<?> a) {
    CommonBindings s = activityC().singletonC.common;
    HomeActivityInjector.injectAnalyticsTracker(a, s.analyticsTracker.get());
    HomeActivityInjector.injectSessionListener(a, s.sessionListener.get());
    HomeActivityInjector.injectPinLocker(a, activityC().singletonC.crypto.pinLocker.get());
    HomeActivityInjector.injectBuildMeta(a, s.buildMeta.get());
    HomeActivityInjector.injectFontScalePreferences(a, s.fontScalePreferences.get());
    HomeActivityInjector.injectVectorLocaleProvider(a, s.vectorLocaleProvider.get());
    HomeActivityInjector.injectVectorFeatures(a, s.vectorFeatures.get());
    HomeActivityInjector.injectActiveSessionHolder(a, s.activeSessionHolder.get());
    HomeActivityInjector.injectVectorPreferences(a, s.vectorPreferences.get());
    HomeActivityInjector.injectErrorFormatter(a, s.errorFormatter.get());
    HomeActivityInjector.injectDebugReceiver(a, s.debugReceiver.get());
    HomeActivityInjector.injectBugReporter(a, activityC().singletonC.core.bugReporter.get());
  }
}
