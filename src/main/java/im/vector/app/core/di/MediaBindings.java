package im.vector.app.core.di;

import java.util.Map;

/** The singletons of media, calls, location, widgets (P12), created lazily: a provider's lambda runs at its first get(). */
public final class MediaBindings {

  private final SingletonC c;

  MediaBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
