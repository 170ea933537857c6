package im.vector.app.core.di;

import java.util.Map;

/** The singletons of home, room list, people and invites (P06), created lazily: a provider's lambda runs at its first get(). */
public final class HomeBindings {

  private final SingletonC c;

  HomeBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
