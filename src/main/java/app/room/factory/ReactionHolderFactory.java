/*
 * Builds a new ReactionHolder around a ThreadStore. get resolves the stored provider on each call
 * and passes the store to newInstance, which calls the ReactionHolder constructor.
 */
package app.room.factory;

import javax.inject.Provider;

public final class ReactionHolderFactory implements dagger.internal.Factory<ReactionHolder> {
  public final Provider<ThreadStore> sessionProvider;

  public ReactionHolderFactory(Provider<ThreadStore> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReactionHolder get() {
    return newInstance(sessionProvider.get());
  }

  public static ReactionHolderFactory create(Provider<ThreadStore> sessionProvider) {
    return new ReactionHolderFactory(sessionProvider);
  }

  public static ReactionHolder newInstance(ThreadStore session) {
    return new ReactionHolder(session);
  }
}
