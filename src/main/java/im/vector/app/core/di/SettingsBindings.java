package im.vector.app.core.di;

import java.util.Map;

/** The singletons of settings and personal center (P08), created lazily: a provider's lambda runs at its first get(). */
public final class SettingsBindings {

  private final SingletonC c;

  SettingsBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
