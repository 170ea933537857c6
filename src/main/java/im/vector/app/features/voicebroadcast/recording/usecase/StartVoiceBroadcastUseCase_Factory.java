/*
 * Dagger Factory for StartVoiceBroadcastUseCase, which has the most dependencies of the recording
 * use-case factories here. Besides a Session2 and the VoiceBroadcastRecorder, it injects an
 * Android Context, a BuildMeta, a GetOngoingVoiceBroadcastsUseCase and a
 * StopVoiceBroadcastUseCase. The constructor only records the six providers. get() resolves each
 * one once, in declaration order, and hands them to newInstance, which calls the constructor, so
 * each call yields a new use case. The StopVoiceBroadcastUseCase it needs is the type that
 * StopVoiceBroadcastUseCase_Factory builds.
 */
package im.vector.app.features.voicebroadcast.recording.usecase;

import android.content.Context;

import resources.BuildMeta;

import dagger.internal.Factory;

import im.vector.app.features.voicebroadcast.recording.VoiceBroadcastRecorder;
import im.vector.app.features.voicebroadcast.usecase.GetOngoingVoiceBroadcastsUseCase;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class StartVoiceBroadcastUseCase_Factory implements Factory<StartVoiceBroadcastUseCase> {
  private final Provider<Session2> sessionProvider;

  private final Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCaseProvider;

  /**
   * Read last in get(), after the ongoing-broadcasts use case; the stop use case it returns is
   * passed into the start use case's constructor.
   */
  private final Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider;

  public StartVoiceBroadcastUseCase_Factory(Provider<Session2> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider, Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCaseProvider,
      Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.voiceBroadcastRecorderProvider = voiceBroadcastRecorderProvider;
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.getOngoingVoiceBroadcastsUseCaseProvider = getOngoingVoiceBroadcastsUseCaseProvider;
    this.stopVoiceBroadcastUseCaseProvider = stopVoiceBroadcastUseCaseProvider;
  }

  @Override
  public StartVoiceBroadcastUseCase get() {
    // The six providers are read left to right. Context and BuildMeta sit between the recorder and
    // the ongoing-broadcasts use case, matching the constructor order that newInstance relies on.
    return newInstance(sessionProvider.get(), voiceBroadcastRecorderProvider.get(), contextProvider.get(), buildMetaProvider.get(), getOngoingVoiceBroadcastsUseCaseProvider.get(), stopVoiceBroadcastUseCaseProvider.get());
  }

  public static StartVoiceBroadcastUseCase_Factory create(Provider<Session2> sessionProvider,
      Provider<VoiceBroadcastRecorder> voiceBroadcastRecorderProvider, Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCaseProvider,
      Provider<StopVoiceBroadcastUseCase> stopVoiceBroadcastUseCaseProvider) {
    return new StartVoiceBroadcastUseCase_Factory(sessionProvider, voiceBroadcastRecorderProvider, contextProvider, buildMetaProvider, getOngoingVoiceBroadcastsUseCaseProvider, stopVoiceBroadcastUseCaseProvider);
  }

  public static StartVoiceBroadcastUseCase newInstance(Session2 session,
      VoiceBroadcastRecorder voiceBroadcastRecorder, Context context, BuildMeta buildMeta,
      GetOngoingVoiceBroadcastsUseCase getOngoingVoiceBroadcastsUseCase,
      StopVoiceBroadcastUseCase stopVoiceBroadcastUseCase) {
    return new StartVoiceBroadcastUseCase(session, voiceBroadcastRecorder, context, buildMeta, getOngoingVoiceBroadcastsUseCase, stopVoiceBroadcastUseCase);
  }
}
