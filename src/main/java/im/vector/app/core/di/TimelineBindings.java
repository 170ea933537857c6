package im.vector.app.core.di;

import java.util.Map;

/** The singletons of the room timeline and composer (P07), created lazily: a provider's lambda runs at its first get(). */
public final class TimelineBindings {

  private final SingletonC c;

  TimelineBindings(SingletonC c) {
    this.c = c;
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
