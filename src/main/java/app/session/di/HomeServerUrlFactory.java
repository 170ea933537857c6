package app.session.di;

import javax.inject.Provider;

/**
 * String in, String out: provider may be any String binding. The value passes through
 * createHomeServerUrl and gp.f_2.e.
 */
public final class HomeServerUrlFactory implements gp.d_2<String> {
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
    return gp.f_2.e(MoshiAdapters.createHomeServerUrl(value));
  }
}
