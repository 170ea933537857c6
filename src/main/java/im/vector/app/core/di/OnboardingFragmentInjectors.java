package im.vector.app.core.di;

/** Injects the fragments of onboarding, login and sign-out (P10); FragmentC implements it. */
public interface OnboardingFragmentInjectors {

  FragmentC fragmentC();
}
