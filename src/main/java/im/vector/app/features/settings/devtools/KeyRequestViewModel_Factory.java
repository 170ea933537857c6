/*
 * Builds KeyRequestViewModel objects: get combines the caller's KeyRequestViewState with a
 * Session2 fetched from the stored provider at that moment. newInstance calls the constructor
 * directly, and KeyRequestViewModel_Factory_Impl adapts get to the KeyRequestViewModel.Factory
 * interface.
 */
package im.vector.app.features.settings.devtools;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class KeyRequestViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public KeyRequestViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public KeyRequestViewModel get(KeyRequestViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static KeyRequestViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new KeyRequestViewModel_Factory(sessionProvider);
  }

  public static KeyRequestViewModel newInstance(KeyRequestViewState initialState, Session2 session) {
    return new KeyRequestViewModel(initialState, session);
  }
}
