/*
 * Builds VerificationEmojiCodeViewModel objects that need both a caller-supplied initial state and
 * a Session2. The state comes in as an argument to get, while the session is resolved from the
 * stored Provider on every call.
 */
package im.vector.app.features.crypto.verification.emoji;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class VerificationEmojiCodeViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  public VerificationEmojiCodeViewModel_Factory(Provider<Session2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Because this method takes the state as an argument, it is not a no-argument get.
   * VerificationEmojiCodeViewModel_Factory_Impl calls it from its own create.
   */
  public VerificationEmojiCodeViewModel get(VerificationEmojiCodeViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static VerificationEmojiCodeViewModel_Factory create(Provider<Session2> sessionProvider) {
    return new VerificationEmojiCodeViewModel_Factory(sessionProvider);
  }

  public static VerificationEmojiCodeViewModel newInstance(VerificationEmojiCodeViewState initialState, Session2 session) {
    return new VerificationEmojiCodeViewModel(initialState, session);
  }
}
