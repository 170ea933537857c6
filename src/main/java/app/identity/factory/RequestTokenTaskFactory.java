/*
 * Builds a DefaultIdentityRequestTokenForBindingTask from a RequestQueue, an IdentityClient and a
 * String, each from its own Provider. get resolves all three on every call, in
 * constructor-argument order, and newInstance constructs a new task, so no task is reused between
 * calls. Its dependencies match those of SubmitTokenTaskFactory and
 * DefaultIdentityBulkLookupTaskFactory.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask;

import app.identityclient.IdentityClient;

public final class RequestTokenTaskFactory implements Factory<DefaultIdentityRequestTokenForBindingTask> {
    public final Provider<RequestQueue> sessionProvider;
    public final Provider<IdentityClient> clientProvider;
    /**
     * Supplies the String third argument, read fresh on each get.
     */
    public final Provider<String> hostProvider;

    public RequestTokenTaskFactory(Provider<RequestQueue> provider, Provider<IdentityClient> provider2, Provider<String> provider3) {
        this.sessionProvider = provider;
        this.clientProvider = provider2;
        this.hostProvider = provider3;
    }

    public static RequestTokenTaskFactory create(Provider<RequestQueue> provider, Provider<IdentityClient> provider2, Provider<String> provider3) {
        return new RequestTokenTaskFactory(provider, provider2, provider3);
    }

    public static DefaultIdentityRequestTokenForBindingTask newInstance(RequestQueue requestQueue, IdentityClient identityClient, String str) {
        return new DefaultIdentityRequestTokenForBindingTask(requestQueue, identityClient, str);
    }

    @Override
    public DefaultIdentityRequestTokenForBindingTask get() {
        return newInstance(this.sessionProvider.get(), this.clientProvider.get(), this.hostProvider.get());
    }
}
