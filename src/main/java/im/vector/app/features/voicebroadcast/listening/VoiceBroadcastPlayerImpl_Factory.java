/*
 * Dagger Factory that builds a VoiceBroadcastPlayerImpl from the active-session holder, an
 * AudioMessagePlaybackTracker, a GetMostRecentVoiceBroadcastStateEventUseCase and a
 * GetLiveVoiceBroadcastChunksUseCase. The providers are held untouched until get(). get() resolves
 * all four in declaration order and passes them through newInstance to the constructor, producing
 * a new player object per call. GetLiveVoiceBroadcastChunksUseCase is itself built, by
 * GetLiveVoiceBroadcastChunksUseCase_Factory, from the same state-event use case type.
 */
package im.vector.app.features.voicebroadcast.listening;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase;
import im.vector.app.features.voicebroadcast.usecase.GetMostRecentVoiceBroadcastStateEventUseCase;

import javax.inject.Provider;

public final class VoiceBroadcastPlayerImpl_Factory implements Factory<VoiceBroadcastPlayerImpl> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<AudioMessagePlaybackTracker> playbackTrackerProvider;

  private final Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider;

  private final Provider<GetLiveVoiceBroadcastChunksUseCase> getLiveVoiceBroadcastChunksUseCaseProvider;

  public VoiceBroadcastPlayerImpl_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider,
      Provider<GetLiveVoiceBroadcastChunksUseCase> getLiveVoiceBroadcastChunksUseCaseProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.playbackTrackerProvider = playbackTrackerProvider;
    this.getVoiceBroadcastEventUseCaseProvider = getVoiceBroadcastEventUseCaseProvider;
    this.getLiveVoiceBroadcastChunksUseCaseProvider = getLiveVoiceBroadcastChunksUseCaseProvider;
  }

  @Override
  public VoiceBroadcastPlayerImpl get() {
    // Each call resolves the session holder, the playback tracker, the state-event use case and
    // then the chunks use case. A null provider surfaces here as a NullPointerException rather
    // than at construction.
    return newInstance(sessionHolderProvider.get(), playbackTrackerProvider.get(), getVoiceBroadcastEventUseCaseProvider.get(), getLiveVoiceBroadcastChunksUseCaseProvider.get());
  }

  public static VoiceBroadcastPlayerImpl_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<AudioMessagePlaybackTracker> playbackTrackerProvider,
      Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider,
      Provider<GetLiveVoiceBroadcastChunksUseCase> getLiveVoiceBroadcastChunksUseCaseProvider) {
    return new VoiceBroadcastPlayerImpl_Factory(sessionHolderProvider, playbackTrackerProvider, getVoiceBroadcastEventUseCaseProvider, getLiveVoiceBroadcastChunksUseCaseProvider);
  }

  /**
   * Direct construction path from resolved objects. get() funnels through it, so the constructor
   * call lives in one place.
   */
  public static VoiceBroadcastPlayerImpl newInstance(ActiveSessionHolder sessionHolder,
      AudioMessagePlaybackTracker playbackTracker,
      GetMostRecentVoiceBroadcastStateEventUseCase getVoiceBroadcastEventUseCase,
      GetLiveVoiceBroadcastChunksUseCase getLiveVoiceBroadcastChunksUseCase) {
    return new VoiceBroadcastPlayerImpl(sessionHolder, playbackTracker, getVoiceBroadcastEventUseCase, getLiveVoiceBroadcastChunksUseCase);
  }
}
