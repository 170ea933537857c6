package im.vector.app.core.di;

import java.util.Map;

/** The singletons of crypto, verification, sessions and lock screen (P09), created lazily: a provider's lambda runs at its first get(). */
public final class CryptoBindings {

  private final SingletonC c;

  CryptoBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
