/*
 * Supplies GetMostRecentVoiceBroadcastStateEventUseCase instances to Dagger: get pulls a Session
 * from the stored provider and hands it to newInstance, which calls the constructor; create only
 * wraps the provider in a new factory.
 */
package im.vector.app.features.voicebroadcast.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class GetMostRecentVoiceBroadcastStateEventUseCase_Factory implements Factory<GetMostRecentVoiceBroadcastStateEventUseCase> {
  private final Provider<Session> sessionProvider;

  public GetMostRecentVoiceBroadcastStateEventUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetMostRecentVoiceBroadcastStateEventUseCase get() {
    // The provider is asked for a Session on every call, and each call builds a new use case
    // object.
    return newInstance(sessionProvider.get());
  }

  public static GetMostRecentVoiceBroadcastStateEventUseCase_Factory create(
      Provider<Session> sessionProvider) {
    return new GetMostRecentVoiceBroadcastStateEventUseCase_Factory(sessionProvider);
  }

  public static GetMostRecentVoiceBroadcastStateEventUseCase newInstance(Session session) {
    return new GetMostRecentVoiceBroadcastStateEventUseCase(session);
  }
}
