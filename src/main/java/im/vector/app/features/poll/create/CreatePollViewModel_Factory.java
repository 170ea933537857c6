/*
 * Creates CreatePollViewModel objects that combine a caller-supplied initial state with injected
 * dependencies. The initial state is passed to get() at call time, while the Session and
 * VibrateUseCase come from providers queried on each call. newInstance() skips the providers for
 * callers that already hold all three values.
 */
package im.vector.app.features.poll.create;

import javax.inject.Provider;

import vibration.VibrateUseCase;

import org.gallarel.android.sdk.api.session.Session;

public final class CreatePollViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<VibrateUseCase> vibrateUseCaseProvider;

  public CreatePollViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VibrateUseCase> vibrateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.vibrateUseCaseProvider = vibrateUseCaseProvider;
  }

  public CreatePollViewModel get(CreatePollViewState initialState) {
    // Each call builds a new view model, and the state is not kept in the factory.
    return newInstance(initialState, sessionProvider.get(), vibrateUseCaseProvider.get());
  }

  public static CreatePollViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<VibrateUseCase> vibrateUseCaseProvider) {
    return new CreatePollViewModel_Factory(sessionProvider, vibrateUseCaseProvider);
  }

  public static CreatePollViewModel newInstance(CreatePollViewState initialState, Session session,
      VibrateUseCase vibrateUseCase) {
    return new CreatePollViewModel(initialState, session, vibrateUseCase);
  }
}
