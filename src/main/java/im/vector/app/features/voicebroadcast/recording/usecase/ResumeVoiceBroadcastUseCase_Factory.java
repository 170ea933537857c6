/*
 * The constructor only stores the providers; get() resolves the session first and then the
 * recorder, and newInstance turns them into the use case.
 */
package im.vector.app.features.voicebroadcast.recording.usecase;

import dagger.internal.Factory;

import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

/**
 * Supplies a ResumeVoiceBroadcastUseCase from a session and the recorder, as for pause and stop.
 * Each get() builds a new instance.
 */
public final class ResumeVoiceBroadcastUseCase_Factory implements Factory<ResumeVoiceBroadcastUseCase> {
  private final Provider<Session2> sessionProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  public ResumeVoiceBroadcastUseCase_Factory(Provider<Session2> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
  }

  @Override
  public ResumeVoiceBroadcastUseCase get() {
    // A null provider is not caught at construction and only throws a NullPointerException when
    // this line runs.
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get());
  }

  public static ResumeVoiceBroadcastUseCase_Factory create(Provider<Session2> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider) {
    return new ResumeVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider);
  }

  /**
   * Skips providers entirely, so callers holding a resolved Session2 and recorder can build the
   * use case here. get() uses this same path.
   */
  public static ResumeVoiceBroadcastUseCase newInstance(Session2 session,
      VoiceBroadcastRecorder voiceBroadcastRecorder) {
    return new ResumeVoiceBroadcastUseCase(session, voiceBroadcastRecorder);
  }
}
