package im.vector.app.core.di;

import java.util.Map;

/** The singletons of the graphics, audio and media libraries (P13), created lazily: a provider's lambda runs at its first get(). */
public final class LibsBindings {

  private final SingletonC c;

  LibsBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
