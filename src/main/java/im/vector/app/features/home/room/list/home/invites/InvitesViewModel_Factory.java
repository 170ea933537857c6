/*
 * Factory for InvitesViewModel that needs a runtime argument. The caller supplies the initial
 * InvitesViewState, while get() draws the Session, StringProvider and DrawableProvider from their
 * providers and passes all four to the constructor through newInstance.
 * InvitesViewModel_Factory_Impl adapts this class to InvitesViewModel.Factory.
 */
package im.vector.app.features.home.room.list.home.invites;

import javax.inject.Provider;

import resources.DrawableProvider;
import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class InvitesViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DrawableProvider> drawableProvider;

  public InvitesViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
  }

  public InvitesViewModel get(InvitesViewState initialState) {
    // The providers are queried on every call, so each view model receives the instances they
    // return at that moment.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), drawableProvider.get());
  }

  public static InvitesViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<DrawableProvider> drawableProvider) {
    return new InvitesViewModel_Factory(sessionProvider, stringProvider, drawableProvider);
  }

  public static InvitesViewModel newInstance(InvitesViewState initialState, Session session,
      StringProvider stringProvider, DrawableProvider drawableProvider) {
    return new InvitesViewModel(initialState, session, stringProvider, drawableProvider);
  }
}
