/*
 * Combines a RoomKeyRequestSender, a MessageEncrypter and a CryptoDatabase into a new
 * SessionMessageEncrypter each time get() runs, resolving the three providers in that order. No
 * checkNotNullFromProvides is involved because the value is created with new and can never be
 * null.
 */
package app.session.di;

import database.CryptoDatabase;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;

import sender.RoomKeyRequestSender;

public final class MessageEncrypterFactory implements dagger.internal.Factory<SessionMessageEncrypter> {
  public final Provider<RoomKeyRequestSender> sessionProvider;

  public final Provider<MessageEncrypter> encrypterProvider;

  public final Provider<CryptoDatabase> cryptoProvider;

  public MessageEncrypterFactory(Provider<RoomKeyRequestSender> sessionProvider,
      Provider<MessageEncrypter> encrypterProvider, Provider<CryptoDatabase> cryptoProvider) {
    this.sessionProvider = sessionProvider;
    this.encrypterProvider = encrypterProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SessionMessageEncrypter get() {
    return proxyCreateMessageEncrypter(sessionProvider.get(), encrypterProvider.get(), cryptoProvider.get());
  }

  public static MessageEncrypterFactory create(Provider<RoomKeyRequestSender> sessionProvider,
      Provider<MessageEncrypter> encrypterProvider, Provider<CryptoDatabase> cryptoProvider) {
    return new MessageEncrypterFactory(sessionProvider, encrypterProvider, cryptoProvider);
  }

  /**
   * Parameters follow the order of the SessionMessageEncrypter constructor: sender, encrypter,
   * database. Nothing else happens between resolving the values and constructing the object, so a
   * null provider value passes straight through.
   */
  public static SessionMessageEncrypter proxyCreateMessageEncrypter(
      RoomKeyRequestSender session, MessageEncrypter encrypter, CryptoDatabase crypto) {
    return new SessionMessageEncrypter(session, encrypter, crypto);
  }
}
