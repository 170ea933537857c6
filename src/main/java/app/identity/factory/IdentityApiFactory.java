/*
 * Builds an IdentityApi from an ApiClient, MoshiAdapters and a String. On every get the ApiClient
 * provider is wrapped in DoubleCheck.lazy, so each new IdentityApi gets its own Lazy, which
 * requests the ApiClient on first use and keeps it afterwards. The other two providers are
 * resolved immediately.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import dagger.Lazy;

import app.di.providers.MoshiAdapters;

import api.ApiClient;

public final class IdentityApiFactory implements Factory<IdentityApi> {
    public final Provider<ApiClient> apiProvider;
    public final Provider<MoshiAdapters> moshiProvider;
    public final Provider<String> hostProvider;

    public IdentityApiFactory(Provider<ApiClient> provider, Provider<MoshiAdapters> provider2, Provider<String> provider3) {
        this.apiProvider = provider;
        this.moshiProvider = provider2;
        this.hostProvider = provider3;
    }

    public static IdentityApiFactory create(Provider<ApiClient> provider, Provider<MoshiAdapters> provider2, Provider<String> provider3) {
        return new IdentityApiFactory(provider, provider2, provider3);
    }

    /**
     * Expects a Lazy, not an ApiClient value.
     */
    public static IdentityApi newInstance(Lazy<ApiClient> apiClient, MoshiAdapters moshiAdapters, String str) {
        return new IdentityApi(apiClient, moshiAdapters, str);
    }

    @Override
    public IdentityApi get() {
        return newInstance(DoubleCheck.lazy(this.apiProvider), this.moshiProvider.get(), this.hostProvider.get());
    }
}
