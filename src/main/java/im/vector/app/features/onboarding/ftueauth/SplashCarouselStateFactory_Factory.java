/*
 * Dagger factory for SplashCarouselStateFactory, which needs an Android Context, a StringProvider,
 * a LocaleProvider and a ThemeProvider. The constructor stores one Provider per dependency; get()
 * reads all four on each call, in constructor-parameter order, and passes them to newInstance.
 * create builds a factory from the same four providers, and newInstance can be called with ready
 * values to skip the providers entirely.
 */
package im.vector.app.features.onboarding.ftueauth;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.themes.ThemeProvider;

import javax.inject.Provider;

import providers.LocaleProvider;
import resources.StringProvider;

public final class SplashCarouselStateFactory_Factory implements Factory<SplashCarouselStateFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ThemeProvider> themeProvider;

  public SplashCarouselStateFactory_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<LocaleProvider> localeProvider,
      Provider<ThemeProvider> themeProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SplashCarouselStateFactory get() {
    // Providers are read on every call, so whether two results share a Context or theme source
    // depends on how each provider is scoped.
    return newInstance(contextProvider.get(), stringProvider.get(), localeProvider.get(), themeProvider.get());
  }

  public static SplashCarouselStateFactory_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<LocaleProvider> localeProvider,
      Provider<ThemeProvider> themeProvider) {
    return new SplashCarouselStateFactory_Factory(contextProvider, stringProvider, localeProvider, themeProvider);
  }

  /**
   * Argument order must match the SplashCarouselStateFactory constructor; all four values are
   * passed through as given.
   */
  public static SplashCarouselStateFactory newInstance(Context context, StringProvider stringProvider,
      LocaleProvider localeProvider, ThemeProvider themeProvider) {
    return new SplashCarouselStateFactory(context, stringProvider, localeProvider, themeProvider);
  }
}
