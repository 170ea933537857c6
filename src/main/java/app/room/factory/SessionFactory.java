/*
 * Produces a ModelCollector by resolving a Token and passing it to
 * RoomModule.provideModelCollector. checkNotNullFromProvides throws a NullPointerException if that
 * method returns null.
 */
package app.room.factory;

import javax.inject.Provider;

import auth.Token;

public final class SessionFactory implements dagger.internal.Factory<ModelCollector> {
  public final Provider<Token> tokenProvider;

  public SessionFactory(Provider<Token> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ModelCollector get() {
    // Fetches the token anew on each call.
    return newInstance(tokenProvider.get());
  }

  public static SessionFactory create(Provider<Token> tokenProvider) {
    return new SessionFactory(tokenProvider);
  }

  public static ModelCollector newInstance(Token token) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RoomModule.provideModelCollector(token));
  }
}
