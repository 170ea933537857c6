package im.vector.app.core.di;

import java.util.Map;

/** The singletons of the shared list items and forms (P05), created lazily: a provider's lambda runs at its first get(). */
public final class UiBindings {

  private final SingletonC c;

  UiBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
