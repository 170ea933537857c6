/*
 * Builds ChatEffectManager instances for Dagger: each get reads a Clock from the supplied provider
 * and passes it to the constructor.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import time.Clock;

public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
  private final Provider<Clock> clockProvider;

  public ChatEffectManager_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static ChatEffectManager_Factory create(Provider<Clock> clockProvider) {
    return new ChatEffectManager_Factory(clockProvider);
  }

  /**
   * Static path for callers that already hold a Clock; get uses it once it has resolved the
   * provider.
   */
  public static ChatEffectManager newInstance(Clock clock) {
    return new ChatEffectManager(clock);
  }

  @Override
  public ChatEffectManager get() {
    return newInstance(clockProvider.get());
  }
}
