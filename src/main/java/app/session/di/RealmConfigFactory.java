package app.session.di;

import database.RealmSettings;

import io.realm.e2_2;

import javax.inject.Provider;

/**
 * Each get() resolves RealmSettings again and derives a fresh e2_2 through MoshiAdapters and
 * gp.f_2.e. This factory stores no configuration.
 */
public final class RealmConfigFactory implements gp.d_2<e2_2> {
  public final Provider<RealmSettings> provider;

  public RealmConfigFactory(Provider<RealmSettings> provider) {
    this.provider = provider;
  }

  @Override
  public e2_2 get() {
    return proxyCreateRealmConfiguration(provider.get());
  }

  public static RealmConfigFactory create(Provider<RealmSettings> provider) {
    return new RealmConfigFactory(provider);
  }

  public static e2_2 proxyCreateRealmConfiguration(RealmSettings settings) {
    return gp.f_2.e(MoshiAdapters.createRealmConfiguration(settings));
  }
}
