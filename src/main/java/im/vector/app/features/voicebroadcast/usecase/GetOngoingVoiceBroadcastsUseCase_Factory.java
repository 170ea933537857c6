/*
 * Builds GetOngoingVoiceBroadcastsUseCase objects for Dagger by taking an ActiveSessionHolder from
 * the injected provider and passing it to the constructor through newInstance; create is the
 * static entry point that wraps a provider in a new factory.
 */
package im.vector.app.features.voicebroadcast.usecase;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class GetOngoingVoiceBroadcastsUseCase_Factory implements Factory<GetOngoingVoiceBroadcastsUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetOngoingVoiceBroadcastsUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetOngoingVoiceBroadcastsUseCase get() {
    // Each call constructs a fresh use case; the holder is whatever the provider returns at that
    // moment.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static GetOngoingVoiceBroadcastsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetOngoingVoiceBroadcastsUseCase_Factory(activeSessionHolderProvider);
  }

  public static GetOngoingVoiceBroadcastsUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new GetOngoingVoiceBroadcastsUseCase(activeSessionHolder);
  }
}
