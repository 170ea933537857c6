/*
 * Dagger Factory for StopOngoingVoiceBroadcastUseCase, which is built from an ActiveSessionHolder,
 * a GetOngoingVoiceBroadcastsUseCase and a VoiceBroadcastHelper rather than from a Session2 and
 * the recorder. The constructor keeps the three providers. get() resolves them in that order and
 * passes them through newInstance to the constructor, yielding a new use case per call.
 * VoiceBroadcastHelper_Factory builds that helper type from the start, pause, resume and stop use
 * cases plus a player.
 */
package im.vector.app.features.voicebroadcast.recording.usecase;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper;
import im.vector.app.features.voicebroadcast.usecase.GetOngoingVoiceBroadcastsUseCase;

import javax.inject.Provider;

public final class StopOngoingVoiceBroadcastUseCase_Factory implements Factory<StopOngoingVoiceBroadcastUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCaseProvider;

  /**
   * Stored unresolved; the helper is obtained only when get() runs.
   */
  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  public StopOngoingVoiceBroadcastUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCaseProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getOngoingVoiceBroadcastsUseCaseProvider = getOngoingVoiceBroadcastsUseCaseProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
  }

  @Override
  public StopOngoingVoiceBroadcastUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), getOngoingVoiceBroadcastsUseCaseProvider.get(), voiceBroadcastHelperProvider.get());
  }

  public static StopOngoingVoiceBroadcastUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetOngoingVoiceBroadcastsUseCase> getOngoingVoiceBroadcastsUseCaseProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider) {
    return new StopOngoingVoiceBroadcastUseCase_Factory(activeSessionHolderProvider, getOngoingVoiceBroadcastsUseCaseProvider, voiceBroadcastHelperProvider);
  }

  /**
   * Direct construction from resolved objects, also used by get().
   */
  public static StopOngoingVoiceBroadcastUseCase newInstance(
      ActiveSessionHolder activeSessionHolder,
      GetOngoingVoiceBroadcastsUseCase getOngoingVoiceBroadcastsUseCase,
      VoiceBroadcastHelper voiceBroadcastHelper) {
    return new StopOngoingVoiceBroadcastUseCase(activeSessionHolder, getOngoingVoiceBroadcastsUseCase, voiceBroadcastHelper);
  }
}
