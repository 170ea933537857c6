/*
 * Builds a DefaultIdentityBulkLookupTask from a RequestQueue, an IdentityClient and a String, each
 * drawn from its own Provider. On every call, get resolves them in constructor-argument order and
 * hands them to newInstance, so each get yields a new task object.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask;

import app.identityclient.IdentityClient;

public final class DefaultIdentityBulkLookupTaskFactory implements Factory<DefaultIdentityBulkLookupTask> {
    public final Provider<RequestQueue> sessionProvider;
    public final Provider<IdentityClient> clientProvider;
    /**
     * Supplies the String third argument; its value is read anew on each get rather than captured
     * when the factory is built.
     */
    public final Provider<String> hostProvider;

    public DefaultIdentityBulkLookupTaskFactory(Provider<RequestQueue> provider, Provider<IdentityClient> provider2, Provider<String> provider3) {
        this.sessionProvider = provider;
        this.clientProvider = provider2;
        this.hostProvider = provider3;
    }

    public static DefaultIdentityBulkLookupTaskFactory create(Provider<RequestQueue> provider, Provider<IdentityClient> provider2, Provider<String> provider3) {
        return new DefaultIdentityBulkLookupTaskFactory(provider, provider2, provider3);
    }

    public static DefaultIdentityBulkLookupTask newInstance(RequestQueue requestQueue, IdentityClient identityClient, String str) {
        return new DefaultIdentityBulkLookupTask(requestQueue, identityClient, str);
    }

    @Override
    public DefaultIdentityBulkLookupTask get() {
        return newInstance(this.sessionProvider.get(), this.clientProvider.get(), this.hostProvider.get());
    }
}
