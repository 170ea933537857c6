/*
 * Builds a DefaultEnsureIdentityTokenTask from an IdentityClient, MoshiAdapters, an ApiClient, an
 * IdentityStorage and an IdentityTokenStore, each behind its own Provider. get resolves four of
 * them immediately but wraps the ApiClient provider in DoubleCheck.lazy. The ApiClient is
 * therefore requested only when the task first calls get on that Lazy, and the task reuses it
 * afterwards. A new task is created on every get.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import dagger.Lazy;

import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;

import app.di.providers.MoshiAdapters;

import api.ApiClient;

import app.identityclient.IdentityClient;

import app.identitystorage.IdentityStorage;

public final class DefaultEnsureIdentityTokenTaskFactory implements Factory<DefaultEnsureIdentityTokenTask> {
    public final Provider<IdentityClient> clientProvider;
    public final Provider<MoshiAdapters> moshiProvider;
    /**
     * get never calls this provider directly; it only backs the new Lazy that each task receives.
     */
    public final Provider<ApiClient> retrofitProvider;
    public final Provider<IdentityStorage> storageProvider;
    public final Provider<IdentityTokenStore> stateProvider;

    public DefaultEnsureIdentityTokenTaskFactory(Provider<IdentityClient> provider, Provider<MoshiAdapters> provider2, Provider<ApiClient> provider3, Provider<IdentityStorage> provider4, Provider<IdentityTokenStore> provider5) {
        this.clientProvider = provider;
        this.moshiProvider = provider2;
        this.retrofitProvider = provider3;
        this.storageProvider = provider4;
        this.stateProvider = provider5;
    }

    public static DefaultEnsureIdentityTokenTaskFactory create(Provider<IdentityClient> provider, Provider<MoshiAdapters> provider2, Provider<ApiClient> provider3, Provider<IdentityStorage> provider4, Provider<IdentityTokenStore> provider5) {
        return new DefaultEnsureIdentityTokenTaskFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Takes the ApiClient as a Lazy rather than as a value, so a caller invoking this directly
     * must supply a Lazy, for example DoubleCheck.lazy over its own provider.
     */
    public static DefaultEnsureIdentityTokenTask newInstance(IdentityClient identityClient, MoshiAdapters moshiAdapters, Lazy<ApiClient> apiClient, IdentityStorage identityStorage, IdentityTokenStore identityTokenStore) {
        return new DefaultEnsureIdentityTokenTask(identityClient, moshiAdapters, apiClient, identityStorage, identityTokenStore);
    }

    @Override
    public DefaultEnsureIdentityTokenTask get() {
        return newInstance(this.clientProvider.get(), this.moshiProvider.get(), DoubleCheck.lazy(this.retrofitProvider), this.storageProvider.get(), this.stateProvider.get());
    }
}
