/*
 * Supplies AudioMessageHelper objects from four Providers. get() resolves Context,
 * AudioMessagePlaybackTracker, BuildMeta and VoiceRecorderProvider in that order and hands them to
 * newInstance, which calls the AudioMessageHelper constructor. Unlike the view-model factories in
 * this package, it needs no call-time argument. It therefore implements Dagger's Factory and can
 * stand wherever a Provider<AudioMessageHelper> is expected, such as the
 * audioMessageHelperProvider of MessageComposerViewModel_Factory.
 */
package im.vector.app.features.home.room.detail.composer;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.voice.VoiceRecorderProvider;

import javax.inject.Provider;

import resources.BuildMeta;

public final class AudioMessageHelper_Factory implements Factory<AudioMessageHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Holds a Provider<VoiceRecorderProvider>; the field name matches the wrapped type, but get() is
   * still needed to reach the VoiceRecorderProvider.
   */
  private final Provider<VoiceRecorderProvider> voiceRecorderProvider;

  public AudioMessageHelper_Factory(Provider<Context> contextProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<VoiceRecorderProvider> voiceRecorderProvider) {
    this.contextProvider = contextProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.voiceRecorderProvider = voiceRecorderProvider;
  }

  @Override
  public AudioMessageHelper get() {
    return newInstance(contextProvider.get(), playbackTrackerProvider.get(), buildMetaProvider.get(), voiceRecorderProvider.get());
  }

  public static AudioMessageHelper_Factory create(Provider<Context> contextProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<VoiceRecorderProvider> voiceRecorderProvider) {
    return new AudioMessageHelper_Factory(contextProvider, playbackTrackerProvider, buildMetaProvider, voiceRecorderProvider);
  }

  public static AudioMessageHelper newInstance(Context context,
      AudioMessagePlaybackTracker playbackTracker, BuildMeta buildMeta,
      VoiceRecorderProvider voiceRecorderProvider) {
    return new AudioMessageHelper(context, playbackTracker, buildMeta, voiceRecorderProvider);
  }
}
