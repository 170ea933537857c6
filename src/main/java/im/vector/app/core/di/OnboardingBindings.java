package im.vector.app.core.di;

import java.util.Map;

/** The singletons of onboarding, login and sign-out (P10), created lazily: a provider's lambda runs at its first get(). */
public final class OnboardingBindings {

  private final SingletonC c;

  OnboardingBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
