/*
 * Converts its single RealmSettings dependency into a RealmConfiguration. That provider is the
 * only input, so each configuration depends only on the RealmSettings resolved at that moment.
 */
package app.session.di;

import app.di.providers.MoshiAdapters;
import database.RealmSettings;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Each get() resolves RealmSettings again and derives a fresh RealmConfiguration through MoshiAdapters and
 * dagger.internal.Preconditions.checkNotNullFromProvides. This factory stores no configuration.
 */
public final class RealmConfigFactory implements dagger.internal.Factory<RealmConfiguration> {
  public final Provider<RealmSettings> provider;

  public RealmConfigFactory(Provider<RealmSettings> provider) {
    this.provider = provider;
  }

  @Override
  public RealmConfiguration get() {
    return proxyCreateRealmConfiguration(provider.get());
  }

  public static RealmConfigFactory create(Provider<RealmSettings> provider) {
    return new RealmConfigFactory(provider);
  }

  /**
   * A null from createRealmConfiguration throws a NullPointerException here instead of reaching
   * the code that receives the injected value.
   */
  public static RealmConfiguration proxyCreateRealmConfiguration(RealmSettings settings) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MoshiAdapters.createRealmConfiguration(settings));
  }
}
