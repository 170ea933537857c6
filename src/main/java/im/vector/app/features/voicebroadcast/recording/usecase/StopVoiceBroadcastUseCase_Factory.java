/*
 * Dagger Factory that creates a StopVoiceBroadcastUseCase from a Session2 and a
 * VoiceBroadcastRecorder; StartVoiceBroadcastUseCase_Factory injects this type into the start use
 * case. get() reads the session provider, then the recorder provider, and passes both through
 * newInstance to the constructor, giving a new use case each time.
 */
package im.vector.app.features.voicebroadcast.recording.usecase;

import dagger.internal.Factory;

import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class StopVoiceBroadcastUseCase_Factory implements Factory<StopVoiceBroadcastUseCase> {
  private final Provider<Session2> sessionProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  public StopVoiceBroadcastUseCase_Factory(Provider<Session2> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
  }

  @Override
  public StopVoiceBroadcastUseCase get() {
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get());
  }

  public static StopVoiceBroadcastUseCase_Factory create(Provider<Session2> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    return new StopVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider);
  }

  /**
   * Builds from resolved objects without providers; get() delegates here.
   */
  public static StopVoiceBroadcastUseCase newInstance(Session2 session,
      VoiceBroadcastRecorder voiceBroadcastRecorder) {
    return new StopVoiceBroadcastUseCase(session, voiceBroadcastRecorder);
  }
}
