package im.vector.app.core.di;

import java.util.Map;

/** The singletons of the app core (P02), created lazily: a provider's lambda runs at its first get(). */
public final class CoreBindings {

  private final SingletonC c;

  CoreBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
