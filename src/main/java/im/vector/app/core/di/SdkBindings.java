package im.vector.app.core.di;

import java.util.Map;

/** The singletons of the SDK layer (P01), created lazily: a provider's lambda runs at its first get(). */
public final class SdkBindings {

  private final SingletonC c;

  SdkBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
