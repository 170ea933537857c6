/*
 * Has the same shape as AccessTokenFactory: both read a Credentials and produce a String, so the
 * type alone does not separate the user id from the access token. Only createUserId versus
 * createAccessToken differs, and a null result throws a NullPointerException.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class UserIdFactory implements dagger.internal.Factory<String> {
  public final Provider<Credentials> credentialsProvider;

  public UserIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return proxyCreateUserId(credentialsProvider.get());
  }

  public static UserIdFactory create(Provider<Credentials> credentialsProvider) {
    return new UserIdFactory(credentialsProvider);
  }

  public static String proxyCreateUserId(Credentials credentials) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createUserId(credentials));
  }
}
