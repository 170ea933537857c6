package im.vector.app.core.di;

import java.util.Map;

/** The singletons of rooms and spaces (P11), created lazily: a provider's lambda runs at its first get(). */
public final class RoomsBindings {

  private final SingletonC c;

  RoomsBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
