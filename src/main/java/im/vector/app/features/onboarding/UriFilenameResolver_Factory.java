/*
 * Supplies UriFilenameResolver objects to Dagger. get() asks the stored provider for a Context and
 * passes it to newInstance, which calls the constructor; create() only wraps a provider in a new
 * factory.
 */
package im.vector.app.features.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriFilenameResolver_Factory implements Factory<UriFilenameResolver> {
  /**
   * Queried again on every get() call, so each resolver is built with whatever Context the binding
   * behind this provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public UriFilenameResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriFilenameResolver get() {
    return newInstance(contextProvider.get());
  }

  public static UriFilenameResolver_Factory create(Provider<Context> contextProvider) {
    return new UriFilenameResolver_Factory(contextProvider);
  }

  /**
   * Static so a caller that already holds a Context can build a resolver without a factory or
   * provider.
   */
  public static UriFilenameResolver newInstance(Context context) {
    return new UriFilenameResolver(context);
  }
}
