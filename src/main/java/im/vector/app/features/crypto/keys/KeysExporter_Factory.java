/*
 * Dagger factory that builds a KeysExporter from a Session2, an Android Context and AppDispatchers
 * taken from injected providers. get() reads all three providers on every call and passes them to
 * newInstance, the only place here that invokes the KeysExporter constructor. create only wraps
 * the providers without resolving them.
 */
package im.vector.app.features.crypto.keys;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

import dispatchers.AppDispatchers;

public final class KeysExporter_Factory implements Factory<KeysExporter> {
  private final Provider<Session2> sessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public KeysExporter_Factory(Provider<Session2> sessionProvider, Provider<Context> contextProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeysExporter get() {
    return newInstance(sessionProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static KeysExporter_Factory create(Provider<Session2> sessionProvider,
      Provider<Context> contextProvider, Provider<AppDispatchers> dispatchersProvider) {
    return new KeysExporter_Factory(sessionProvider, contextProvider, dispatchersProvider);
  }

  /**
   * Usable directly when the three dependencies are already in hand. Arguments go in the order
   * session, context, dispatchers.
   */
  public static KeysExporter newInstance(Session2 session, Context context,
      AppDispatchers dispatchers) {
    return new KeysExporter(session, context, dispatchers);
  }
}
