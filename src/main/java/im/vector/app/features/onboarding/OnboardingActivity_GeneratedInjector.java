/*
 * Lets the dependency graph fill the injected fields of an OnboardingActivity.
 */
package im.vector.app.features.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
