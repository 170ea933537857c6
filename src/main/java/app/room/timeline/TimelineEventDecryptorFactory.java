/*
 * Supplies TimelineEventDecryptor objects through Dagger's Factory interface. get resolves a Realm
 * configuration, an AppContext and a KeyStore and hands them to newInstance, which calls the
 * decryptor constructor; newInstance also takes those values directly.
 */
package app.room.timeline;

import javax.inject.Provider;

import context.AppContext;
import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;
import store.KeyStore;

public final class TimelineEventDecryptorFactory implements Factory<TimelineEventDecryptor> {
  /**
   * Yields a RealmConfiguration, a description of a Realm rather than an open Realm instance.
   */
  public final Provider<RealmConfiguration> realmProvider;

  public final Provider<AppContext> sessionProvider;

  public final Provider<KeyStore> keyProvider;

  public TimelineEventDecryptorFactory(Provider<RealmConfiguration> realmProvider,
      Provider<AppContext> sessionProvider, Provider<KeyStore> keyProvider) {
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
    this.keyProvider = keyProvider;
  }

  public static TimelineEventDecryptorFactory create(Provider<RealmConfiguration> realmProvider,
      Provider<AppContext> sessionProvider, Provider<KeyStore> keyProvider) {
    return new TimelineEventDecryptorFactory(realmProvider, sessionProvider, keyProvider);
  }

  public static TimelineEventDecryptor newInstance(RealmConfiguration realm, AppContext session,
      KeyStore key) {
    return new TimelineEventDecryptor(realm, session, key);
  }

  @Override
  public TimelineEventDecryptor get() {
    // Each call queries all three providers again, realm first and key store last.
    return newInstance(realmProvider.get(), sessionProvider.get(), keyProvider.get());
  }
}
