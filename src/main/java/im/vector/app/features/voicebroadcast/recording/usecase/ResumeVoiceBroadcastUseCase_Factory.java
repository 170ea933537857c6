package im.vector.app.features.voicebroadcast.recording.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

/**
 * Supplies a ResumeVoiceBroadcastUseCase. Unlike pause and stop, it needs only the session and no
 * recorder. Each get() builds a new instance.
 */
public final class ResumeVoiceBroadcastUseCase_Factory implements Factory<ResumeVoiceBroadcastUseCase> {
  private final Provider<Session2> sessionProvider;

  public ResumeVoiceBroadcastUseCase_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ResumeVoiceBroadcastUseCase get() {
    return newInstance(sessionProvider.get());
  }

  public static ResumeVoiceBroadcastUseCase_Factory create(Provider<Session2> sessionProvider) {
    return new ResumeVoiceBroadcastUseCase_Factory(sessionProvider);
  }

  public static ResumeVoiceBroadcastUseCase newInstance(Session2 session) {
    return new ResumeVoiceBroadcastUseCase(session);
  }
}
