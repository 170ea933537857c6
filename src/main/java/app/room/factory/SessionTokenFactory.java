/*
 * Derives a token.SessionToken from an auth.Token through RoomModule.provideSessionToken. The
 * token provider is resolved on each get call, and a null result from the module method raises a
 * NullPointerException through Dagger's not-null check.
 */
package app.room.factory;

import javax.inject.Provider;

import auth.Token;

public final class SessionTokenFactory implements dagger.internal.Factory<token.SessionToken> {
  public final Provider<Token> tokenProvider;

  public SessionTokenFactory(Provider<Token> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public token.SessionToken get() {
    return newInstance(tokenProvider.get());
  }

  public static SessionTokenFactory create(Provider<Token> tokenProvider) {
    return new SessionTokenFactory(tokenProvider);
  }

  public static token.SessionToken newInstance(Token token) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RoomModule.provideSessionToken(token));
  }
}
