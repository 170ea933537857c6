/*
 * Produces VoiceBroadcastItemFactory instances from eight providers: the Session2 session, avatar
 * size, colours, drawables, the voice broadcast recorder and player, an audio playback tracker,
 * and the notice item factory. create and the constructor only record the providers. get asks each
 * provider once, in field order, and forwards the results to newInstance, which calls the
 * VoiceBroadcastItemFactory constructor. Each get call therefore yields a new
 * VoiceBroadcastItemFactory, while sharing of the recorder, player and tracker depends on the
 * providers supplied.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.voicebroadcast.listening.VoiceBroadcastPlayer;
import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.DrawableProvider;

import org.gallarel.android.sdk.api.session.Session2;

/**
 * Implements dagger's Factory, so it can be used as a Provider<VoiceBroadcastItemFactory> and
 * construction happens only when get is called.
 */
public final class VoiceBroadcastItemFactory_Factory implements Factory<VoiceBroadcastItemFactory> {
  private final Provider<Session2> sessionProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DrawableProvider> drawableProvider;

  /**
   * Recorder and player are separate providers, so each is requested only at get time and can be
   * supplied independently.
   */
  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  private final Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  /**
   * Assigns the providers as given; none is called or checked for null, so a missing one only
   * surfaces when get runs.
   */
  public VoiceBroadcastItemFactory_Factory(Provider<Session2> sessionProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<ColorProvider> colorProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.colorProvider = colorProvider;
    this.drawableProvider = drawableProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
    this.voiceBroadcastPlayerProvider = voiceBroadcastPlayerProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public VoiceBroadcastItemFactory get() {
    // Arguments are evaluated left to right, starting with the session; if any provider throws,
    // the later ones are not called and nothing is built.
    return newInstance(sessionProvider.get(), avatarSizeProvider.get(), colorProvider.get(), drawableProvider.get(), voiceBroadcastRecorderProvider.get(), voiceBroadcastPlayerProvider.get(), playbackTrackerProvider.get(), noticeItemFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static VoiceBroadcastItemFactory_Factory create(Provider<Session2> sessionProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<ColorProvider> colorProvider,
      Provider<DrawableProvider> drawableProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider,
      Provider<VoiceBroadcastPlayer> voiceBroadcastPlayerProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new VoiceBroadcastItemFactory_Factory(sessionProvider, avatarSizeProvider, colorProvider, drawableProvider, voiceBroadcastRecorderProvider, voiceBroadcastPlayerProvider, playbackTrackerProvider, noticeItemFactoryProvider);
  }

  /**
   * Unlike the other factories in this package, the session comes first here; the order must match
   * the VoiceBroadcastItemFactory constructor, since get depends on it.
   */
  public static VoiceBroadcastItemFactory newInstance(Session2 session,
      AvatarSizeProvider avatarSizeProvider, ColorProvider colorProvider,
      DrawableProvider drawableProvider, VoiceBroadcastRecorder voiceBroadcastRecorder,
      VoiceBroadcastPlayer voiceBroadcastPlayer, AudioMessagePlaybackTracker playbackTracker,
      NoticeItemFactory noticeItemFactory) {
    return new VoiceBroadcastItemFactory(session, avatarSizeProvider, colorProvider, drawableProvider, voiceBroadcastRecorder, voiceBroadcastPlayer, playbackTracker, noticeItemFactory);
  }
}
