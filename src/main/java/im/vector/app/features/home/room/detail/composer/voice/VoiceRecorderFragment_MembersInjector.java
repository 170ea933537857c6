/*
 * Fills a VoiceRecorderFragment's playback tracker and clock from two Dagger providers. The
 * constructor, or create, stores the providers. Each injectMembers call takes one value from each
 * provider, tracker first, and assigns it through static methods that write the fields directly
 * and can also be called alone.
 */
package im.vector.app.features.home.room.detail.composer.voice;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;

import javax.inject.Provider;

import time.Clock;

import dagger.MembersInjector;

public final class VoiceRecorderFragment_MembersInjector implements MembersInjector<VoiceRecorderFragment> {
  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<Clock> clockProvider;

  public VoiceRecorderFragment_MembersInjector(
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<Clock> clockProvider) {
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Returns a fresh injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<VoiceRecorderFragment> create(
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<Clock> clockProvider) {
    return new VoiceRecorderFragment_MembersInjector(audioMessagePlaybackTrackerProvider, clockProvider);
  }

  public static void injectAudioMessagePlaybackTracker(VoiceRecorderFragment instance,
      AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    // Writes the field directly with no null check.
    instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
  }

  public static void injectClock(VoiceRecorderFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @Override
  public void injectMembers(VoiceRecorderFragment instance) {
    // If the tracker provider's get throws, the clock line never runs and the clock field stays as
    // it was.
    injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
    injectClock(instance, clockProvider.get());
  }
}
