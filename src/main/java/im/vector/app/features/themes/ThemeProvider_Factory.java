/*
 * Builds a ThemeProvider for Dagger: get() asks the Context provider for a value and passes it to
 * newInstance, which calls the constructor directly.
 */
package im.vector.app.features.themes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeProvider_Factory implements Factory<ThemeProvider> {
  private final Provider<Context> contextProvider;

  public ThemeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeProvider get() {
    // No instance is cached here, so each call returns a new ThemeProvider.
    return newInstance(contextProvider.get());
  }

  public static ThemeProvider_Factory create(Provider<Context> contextProvider) {
    return new ThemeProvider_Factory(contextProvider);
  }

  public static ThemeProvider newInstance(Context context) {
    return new ThemeProvider(context);
  }
}
