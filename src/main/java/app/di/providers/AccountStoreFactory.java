/*
 * Builds an IdentityAuthenticator from a ConfigStore and an IdentityPreferences, each held behind
 * its own Provider. get pulls one value from each provider and passes both to newInstance, which
 * calls the constructor, so each get yields a new authenticator.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.api.ConfigStore;

public final class AccountStoreFactory implements Factory<IdentityAuthenticator> {
    public final Provider<ConfigStore> configProvider;
    public final Provider<IdentityPreferences> sourceProvider;

    public AccountStoreFactory(Provider<ConfigStore> provider, Provider<IdentityPreferences> provider2) {
        this.configProvider = provider;
        this.sourceProvider = provider2;
    }

    public static AccountStoreFactory create(Provider<ConfigStore> provider, Provider<IdentityPreferences> provider2) {
        return new AccountStoreFactory(provider, provider2);
    }

    /**
     * Static, so code that already holds both values can build an authenticator without going
     * through providers.
     */
    public static IdentityAuthenticator newInstance(ConfigStore configStore, IdentityPreferences identityPreferences) {
        return new IdentityAuthenticator(configStore, identityPreferences);
    }

    @Override
    public IdentityAuthenticator get() {
        return newInstance(this.configProvider.get(), this.sourceProvider.get());
    }
}
