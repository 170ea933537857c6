package im.vector.app.features.onboarding;

import gp.e_2;

import javax.inject.Provider;

/**
 * Adapts the delegate to OnboardingViewModel.Factory. Each create call builds a new view model
 * through delegateFactory.get.
 */
public final class OnboardingViewModel_Factory_Impl implements OnboardingViewModel.Factory {
  private final OnboardingViewModel_Factory delegateFactory;

  public OnboardingViewModel_Factory_Impl(OnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingViewModel create(OnboardingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModel_Factory delegateFactory) {
    return e_2.a(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }
}
