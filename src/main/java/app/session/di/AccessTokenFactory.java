/*
 * Turns the Credentials from credentialsProvider into a String through
 * MoshiAdapters.createAccessToken, and reads the credentials again on every get().
 * checkNotNullFromProvides throws a NullPointerException if the result is null, so a null is never
 * returned.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;

public final class AccessTokenFactory implements dagger.internal.Factory<String> {
  public final Provider<Credentials> credentialsProvider;

  public AccessTokenFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return proxyCreateAccessToken(credentialsProvider.get());
  }

  public static AccessTokenFactory create(Provider<Credentials> credentialsProvider) {
    return new AccessTokenFactory(credentialsProvider);
  }

  public static String proxyCreateAccessToken(Credentials credentials) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createAccessToken(credentials));
  }
}
