/*
 * Builds UnreadMessagesSharedViewModel objects from an UnreadMessagesState chosen by the caller
 * plus four injected dependencies, including a session and the space state handler. get takes the
 * state and resolves the providers, and newInstance calls the constructor. It implements no Dagger
 * interface because the state argument cannot come from a provider.
 * UnreadMessagesSharedViewModel_Factory_Impl exposes it through the view model's Factory.
 */
package im.vector.app.features.home;

import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.settings.VectorPreferences;

import app.di.SpaceStateHandler;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class UnreadMessagesSharedViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public UnreadMessagesSharedViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  public UnreadMessagesSharedViewModel get(UnreadMessagesState initialState) {
    // The state goes first, followed by the providers resolved in constructor order. A new view
    // model is built on every call, even when the state is the same.
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get(), spaceStateHandlerProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static UnreadMessagesSharedViewModel_Factory create(
      Provider<Session2> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new UnreadMessagesSharedViewModel_Factory(sessionProvider, vectorPreferencesProvider, spaceStateHandlerProvider, autoAcceptInvitesProvider);
  }

  /**
   * A static path for callers that already hold all five arguments; it goes straight to the
   * constructor without touching any provider.
   */
  public static UnreadMessagesSharedViewModel newInstance(UnreadMessagesState initialState,
      Session2 session, VectorPreferences vectorPreferences,
      SpaceStateHandler spaceStateHandler, AutoAcceptInvites autoAcceptInvites) {
    return new UnreadMessagesSharedViewModel(initialState, session, vectorPreferences, spaceStateHandler, autoAcceptInvites);
  }
}
