/*
 * Sets a VoiceMessageRecorderView's clock and voiceMessageConfig fields from two Dagger providers.
 * injectMembers takes one value from each provider, clock first, and writes it through the static
 * inject methods. Those methods can also be used alone to set a single field.
 */
package im.vector.app.features.home.room.detail.composer.voice;

import javax.inject.Provider;

import time.Clock;

import dagger.MembersInjector;

public final class VoiceMessageRecorderView_MembersInjector implements MembersInjector<VoiceMessageRecorderView> {
  private final Provider<Clock> clockProvider;

  private final Provider<VoiceMessageConfig> voiceMessageConfigProvider;

  public VoiceMessageRecorderView_MembersInjector(Provider<Clock> clockProvider,
      Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
    this.clockProvider = clockProvider;
    this.voiceMessageConfigProvider = voiceMessageConfigProvider;
  }

  public static MembersInjector<VoiceMessageRecorderView> create(Provider<Clock> clockProvider,
      Provider<VoiceMessageConfig> voiceMessageConfigProvider) {
    return new VoiceMessageRecorderView_MembersInjector(clockProvider, voiceMessageConfigProvider);
  }

  /**
   * Assigns without any check, so a null clock is stored as given.
   */
  public static void injectClock(VoiceMessageRecorderView instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectVoiceMessageConfig(VoiceMessageRecorderView instance,
      VoiceMessageConfig voiceMessageConfig) {
    instance.voiceMessageConfig = voiceMessageConfig;
  }

  @Override
  public void injectMembers(VoiceMessageRecorderView instance) {
    // Each call draws a new get from both providers. If the clock provider throws,
    // voiceMessageConfig is left untouched.
    injectClock(instance, clockProvider.get());
    injectVoiceMessageConfig(instance, voiceMessageConfigProvider.get());
  }
}
