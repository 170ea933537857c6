/*
 * Dagger factory for KeysImporter, which needs only a Context and a Session2. The constructor
 * stores the providers, and they are read only inside get(), once per call. Each get() therefore
 * builds a new KeysImporter.
 */
package im.vector.app.features.crypto.keys;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class KeysImporter_Factory implements Factory<KeysImporter> {
  private final Provider<Context> contextProvider;

  private final Provider<Session2> sessionProvider;

  /**
   * The order is context first, then session. This is the reverse of KeysExporter_Factory.
   */
  public KeysImporter_Factory(Provider<Context> contextProvider,
      Provider<Session2> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeysImporter get() {
    return newInstance(contextProvider.get(), sessionProvider.get());
  }

  public static KeysImporter_Factory create(Provider<Context> contextProvider,
      Provider<Session2> sessionProvider) {
    return new KeysImporter_Factory(contextProvider, sessionProvider);
  }

  public static KeysImporter newInstance(Context context, Session2 session) {
    return new KeysImporter(context, session);
  }
}
