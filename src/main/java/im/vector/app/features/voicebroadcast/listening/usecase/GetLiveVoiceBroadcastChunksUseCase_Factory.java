/*
 * Dagger Factory that produces a GetLiveVoiceBroadcastChunksUseCase from an ActiveSessionHolder
 * and a GetMostRecentVoiceBroadcastStateEventUseCase. The constructor only stores the two
 * providers. get() resolves them in that order and forwards them through newInstance to the
 * constructor, so each call gives a new use-case object.
 */
package im.vector.app.features.voicebroadcast.listening.usecase;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.voicebroadcast.usecase.GetMostRecentVoiceBroadcastStateEventUseCase;

import javax.inject.Provider;

public final class GetLiveVoiceBroadcastChunksUseCase_Factory implements Factory<GetLiveVoiceBroadcastChunksUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * VoiceBroadcastPlayerImpl_Factory also injects this same state-event use case type, alongside
   * the use case built here.
   */
  private final Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider;

  public GetLiveVoiceBroadcastChunksUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.getVoiceBroadcastEventUseCaseProvider = getVoiceBroadcastEventUseCaseProvider;
  }

  @Override
  public GetLiveVoiceBroadcastChunksUseCase get() {
    return newInstance(activeSessionHolderProvider.get(), getVoiceBroadcastEventUseCaseProvider.get());
  }

  public static GetLiveVoiceBroadcastChunksUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<GetMostRecentVoiceBroadcastStateEventUseCase> getVoiceBroadcastEventUseCaseProvider) {
    return new GetLiveVoiceBroadcastChunksUseCase_Factory(activeSessionHolderProvider, getVoiceBroadcastEventUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no providers are involved, and
   * get() reuses it.
   */
  public static GetLiveVoiceBroadcastChunksUseCase newInstance(
      ActiveSessionHolder activeSessionHolder,
      GetMostRecentVoiceBroadcastStateEventUseCase getVoiceBroadcastEventUseCase) {
    return new GetLiveVoiceBroadcastChunksUseCase(activeSessionHolder, getVoiceBroadcastEventUseCase);
  }
}
