/*
 * Builds a DefaultIdentityService from twenty-one collaborators, each supplied by its own Provider
 * and passed to the service constructor in the same order. The constructor and create only store
 * the providers; nothing is resolved until get runs. get then resolves nineteen providers eagerly
 * and wraps the two ApiClient providers in DoubleCheck.lazy, so those clients are fetched only
 * when the service first uses them. Every get constructs a new service, and newInstance lets
 * callers that already hold the values bypass the providers.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import dagger.Lazy;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityService;
import org.gallarel.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;

import app.di.providers.MoshiAdapters;

import app.di.SessionDataSource;
import org.gallarel.android.sdk.api.auth.data.SessionParams;

import api.ApiClient;

import persistence.SessionSaver;

import app.credentials.UserCredentials;

import app.identityclient.IdentityClient;

import store.CryptoStore;

import app.di.providers.EventBus;

import app.identitystorage.IdentityStorage;

public final class IdentityServiceFactory implements Factory<DefaultIdentityService> {
    /**
     * Provider of the IdentityClient, the first constructor argument.
     */
    public final Provider<IdentityClient> clientProvider;
    public final Provider<IdentityLookupHelper> lookupFactoryProvider;
    public final Provider<IdentityStorage> storageProvider;
    /**
     * Holds an IdentityParser provider despite the moshi name. It is the fourth argument and is
     * distinct from jsonProvider, which supplies MoshiAdapters.
     */
    public final Provider<IdentityParser> moshiProvider;
    public final Provider<IdentityTokenStore> tokenProvider;
    public final Provider<IdentityBinding> bindingProvider;
    public final Provider<IdentityAdapter> adapterProvider;
    public final Provider<IdentityStateHolder> stateProvider;
    /**
     * First of the two ApiClient providers; it fills the ninth constructor argument, ahead of
     * apiProvider. Both have the same type, so swapping them would still compile but would hand
     * the service its clients the wrong way round.
     */
    public final Provider<ApiClient> retrofitProvider;
    public final Provider<ApiClient> apiProvider;
    public final Provider<MoshiAdapters> jsonProvider;
    /**
     * Supplies the CryptoStore, the twelfth argument; the field name does not match the type.
     */
    public final Provider<CryptoStore> sessionProvider;
    public final Provider<UserCredentials> credentialsProvider;
    public final Provider<SessionDataSource> dataSourceProvider;
    public final Provider<IdentityDataStore> storeProvider;
    public final Provider<SessionParams> paramsProvider;
    /**
     * Supplies the RequestQueue for the seventeenth argument, the same type that
     * RequestQueueFactory in this package produces.
     */
    public final Provider<RequestQueue> requestProvider;
    public final Provider<UserAccountDataDataSource> accountDataProvider;
    public final Provider<SessionSaver> saverProvider;
    public final Provider<IdentityListener> listenerProvider;
    public final Provider<EventBus> eventBusProvider;

    /**
     * Arguments map one-to-one onto the fields in declaration order. The positional names provider
     * through provider21 are the only link, so adding or reordering a dependency means updating
     * this constructor, create, newInstance and get together.
     */
    public IdentityServiceFactory(Provider<IdentityClient> provider, Provider<IdentityLookupHelper> provider2, Provider<IdentityStorage> provider3, Provider<IdentityParser> provider4, Provider<IdentityTokenStore> provider5, Provider<IdentityBinding> provider6, Provider<IdentityAdapter> provider7, Provider<IdentityStateHolder> provider8, Provider<ApiClient> provider9, Provider<ApiClient> provider10, Provider<MoshiAdapters> provider11, Provider<CryptoStore> provider12, Provider<UserCredentials> provider13, Provider<SessionDataSource> provider14, Provider<IdentityDataStore> provider15, Provider<SessionParams> provider16, Provider<RequestQueue> provider17, Provider<UserAccountDataDataSource> provider18, Provider<SessionSaver> provider19, Provider<IdentityListener> provider20, Provider<EventBus> provider21) {
        this.clientProvider = provider;
        this.lookupFactoryProvider = provider2;
        this.storageProvider = provider3;
        this.moshiProvider = provider4;
        this.tokenProvider = provider5;
        this.bindingProvider = provider6;
        this.adapterProvider = provider7;
        this.stateProvider = provider8;
        this.retrofitProvider = provider9;
        this.apiProvider = provider10;
        this.jsonProvider = provider11;
        this.sessionProvider = provider12;
        this.credentialsProvider = provider13;
        this.dataSourceProvider = provider14;
        this.storeProvider = provider15;
        this.paramsProvider = provider16;
        this.requestProvider = provider17;
        this.accountDataProvider = provider18;
        this.saverProvider = provider19;
        this.listenerProvider = provider20;
        this.eventBusProvider = provider21;
    }

    public static IdentityServiceFactory create(Provider<IdentityClient> provider, Provider<IdentityLookupHelper> provider2, Provider<IdentityStorage> provider3, Provider<IdentityParser> provider4, Provider<IdentityTokenStore> provider5, Provider<IdentityBinding> provider6, Provider<IdentityAdapter> provider7, Provider<IdentityStateHolder> provider8, Provider<ApiClient> provider9, Provider<ApiClient> provider10, Provider<MoshiAdapters> provider11, Provider<CryptoStore> provider12, Provider<UserCredentials> provider13, Provider<SessionDataSource> provider14, Provider<IdentityDataStore> provider15, Provider<SessionParams> provider16, Provider<RequestQueue> provider17, Provider<UserAccountDataDataSource> provider18, Provider<SessionSaver> provider19, Provider<IdentityListener> provider20, Provider<EventBus> provider21) {
        return new IdentityServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    /**
     * Both ApiClient parameters arrive as Lazy values and the rest are already resolved, so
     * calling this directly skips the providers entirely.
     */
    public static DefaultIdentityService newInstance(IdentityClient identityClient, IdentityLookupHelper identityLookupHelper, IdentityStorage identityStorage, IdentityParser identityParser, IdentityTokenStore identityTokenStore, IdentityBinding identityBinding, IdentityAdapter identityAdapter, IdentityStateHolder identityStateHolder, Lazy<ApiClient> apiClient, Lazy<ApiClient> apiClient2, MoshiAdapters moshiAdapters, CryptoStore cryptoStore, UserCredentials userCredentials, SessionDataSource sessionDataSource, IdentityDataStore identityDataStore, SessionParams sessionParams, RequestQueue requestQueue, UserAccountDataDataSource userAccountDataDataSource, SessionSaver sessionSaver, IdentityListener identityListener, EventBus eventBus) {
        return new DefaultIdentityService(identityClient, identityLookupHelper, identityStorage, identityParser, identityTokenStore, identityBinding, identityAdapter, identityStateHolder, apiClient, apiClient2, moshiAdapters, cryptoStore, userCredentials, sessionDataSource, identityDataStore, sessionParams, requestQueue, userAccountDataDataSource, sessionSaver, identityListener, eventBus);
    }

    @Override
    public DefaultIdentityService get() {
        // Providers are invoked left to right in argument order. A new DoubleCheck.lazy wrapper is
        // made for each ApiClient on every call, so each service memoizes its own clients rather
        // than sharing a wrapper with services built by other gets.
        return newInstance(this.clientProvider.get(), this.lookupFactoryProvider.get(), this.storageProvider.get(), this.moshiProvider.get(), this.tokenProvider.get(), this.bindingProvider.get(), this.adapterProvider.get(), this.stateProvider.get(), DoubleCheck.lazy(this.retrofitProvider), DoubleCheck.lazy(this.apiProvider), this.jsonProvider.get(), this.sessionProvider.get(), this.credentialsProvider.get(), this.dataSourceProvider.get(), this.storeProvider.get(), this.paramsProvider.get(), this.requestProvider.get(), this.accountDataProvider.get(), this.saverProvider.get(), this.listenerProvider.get(), this.eventBusProvider.get());
    }
}
