/*
 * Builds HomeSharedActionViewModel objects for Dagger. get() pulls a Session2 from the stored
 * provider and passes it to newInstance, which calls the constructor; create() only wraps the
 * provider.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class HomeSharedActionViewModel_Factory implements Factory<HomeSharedActionViewModel> {
  private final Provider<Session2> sessionProvider;

  public HomeSharedActionViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeSharedActionViewModel get() {
    // Each get() calls the provider and the constructor again, so this factory yields a new view
    // model on every call.
    return newInstance(sessionProvider.get());
  }

  public static HomeSharedActionViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new HomeSharedActionViewModel_Factory(sessionProvider);
  }

  public static HomeSharedActionViewModel newInstance(Session2 session) {
    return new HomeSharedActionViewModel(session);
  }
}
