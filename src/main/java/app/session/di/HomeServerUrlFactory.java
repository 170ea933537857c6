package app.session.di;

import app.di.providers.MoshiAdapters;
import javax.inject.Provider;

/**
 * String in, String out: provider may be any String binding. The value passes through
 * createHomeServerUrl and dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class HomeServerUrlFactory implements dagger.internal.Factory<String> {
  public final Provider<String> provider;

  public HomeServerUrlFactory(Provider<String> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return proxyCreateHomeServerUrl(provider.get());
  }

  public static HomeServerUrlFactory create(Provider<String> provider) {
    return new HomeServerUrlFactory(provider);
  }

  public static String proxyCreateHomeServerUrl(String value) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createHomeServerUrl(value));
  }
}
