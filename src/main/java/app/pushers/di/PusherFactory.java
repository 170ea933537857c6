/*
 * Creates a PusherDataSource for Dagger from a Session and a user id string, resolving both
 * providers only inside get().
 */
package app.pushers.di;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class PusherFactory implements dagger.internal.Factory<PusherDataSource> {
  public final Provider<Session> sessionProvider;

  /**
   * The String is passed through unchecked, so a null or empty id reaches PusherDataSource as it
   * is.
   */
  public final Provider<String> userIdProvider;

  public PusherFactory(Provider<Session> sessionProvider, Provider<String> userIdProvider) {
    this.sessionProvider = sessionProvider;
    this.userIdProvider = userIdProvider;
  }

  public static PusherFactory create(Provider<Session> sessionProvider,
      Provider<String> userIdProvider) {
    return new PusherFactory(sessionProvider, userIdProvider);
  }

  public static PusherDataSource newInstance(Session session, String userId) {
    return new PusherDataSource(session, userId);
  }

  @Override
  public PusherDataSource get() {
    return newInstance(sessionProvider.get(), userIdProvider.get());
  }
}
