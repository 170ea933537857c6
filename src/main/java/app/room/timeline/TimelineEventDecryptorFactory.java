package app.room.timeline;

import javax.inject.Provider;

import context.AppContext;
import gp.d_2;
import io.realm.e2_2;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor;
import store.KeyStore;

/**
 * Each get builds a separate TimelineEventDecryptor from the realm, context and key store
 * providers.
 */
public final class TimelineEventDecryptorFactory implements d_2<TimelineEventDecryptor> {
  public final Provider<e2_2> realmProvider;

  public final Provider<AppContext> sessionProvider;

  public final Provider<KeyStore> keyProvider;

  public TimelineEventDecryptorFactory(Provider<e2_2> realmProvider,
      Provider<AppContext> sessionProvider, Provider<KeyStore> keyProvider) {
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
    this.keyProvider = keyProvider;
  }

  public static TimelineEventDecryptorFactory create(Provider<e2_2> realmProvider,
      Provider<AppContext> sessionProvider, Provider<KeyStore> keyProvider) {
    return new TimelineEventDecryptorFactory(realmProvider, sessionProvider, keyProvider);
  }

  public static TimelineEventDecryptor newInstance(e2_2 realm, AppContext session,
      KeyStore key) {
    return new TimelineEventDecryptor(realm, session, key);
  }

  @Override
  public TimelineEventDecryptor get() {
    // The realm provider is read first. If it throws, the context and key store providers are not
    // read.
    return newInstance(realmProvider.get(), sessionProvider.get(), keyProvider.get());
  }
}
