package im.vector.app.core.di;

/** Injects the activities of onboarding, login and sign-out (P10); ActivityC implements it. */
public interface OnboardingActivityInjectors {

  ActivityC activityC();
}
