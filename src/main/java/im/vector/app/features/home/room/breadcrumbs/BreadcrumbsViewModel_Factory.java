/*
 * Creates BreadcrumbsViewModel instances that need a caller-supplied initial state. get pairs that
 * state with a Session taken from the held provider and passes both to newInstance, which calls
 * the constructor.
 */
package im.vector.app.features.home.room.breadcrumbs;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class BreadcrumbsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public BreadcrumbsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public BreadcrumbsViewModel get(BreadcrumbsViewState initialState) {
    // The session is fetched on each call, so every view model gets whatever the provider returns
    // at that moment.
    return newInstance(initialState, sessionProvider.get());
  }

  public static BreadcrumbsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new BreadcrumbsViewModel_Factory(sessionProvider);
  }

  public static BreadcrumbsViewModel newInstance(BreadcrumbsViewState initialState,
      Session session) {
    return new BreadcrumbsViewModel(initialState, session);
  }
}
