/*
 * Builds a DefaultIdentityDisconnectTask from a RequestQueue and an IdentityConfig. get resolves
 * both providers on each call, queue first, and passes them to newInstance, which creates a new
 * task every time. create and the constructor only store the providers.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;

import app.identityconfig.IdentityConfig;

public final class DisconnectTaskFactory implements Factory<DefaultIdentityDisconnectTask> {
    public final Provider<RequestQueue> sessionProvider;
    /**
     * Provider of the IdentityConfig, the task's second constructor argument.
     */
    public final Provider<IdentityConfig> storeProvider;

    public DisconnectTaskFactory(Provider<RequestQueue> provider, Provider<IdentityConfig> provider2) {
        this.sessionProvider = provider;
        this.storeProvider = provider2;
    }

    public static DisconnectTaskFactory create(Provider<RequestQueue> provider, Provider<IdentityConfig> provider2) {
        return new DisconnectTaskFactory(provider, provider2);
    }

    public static DefaultIdentityDisconnectTask newInstance(RequestQueue requestQueue, IdentityConfig identityConfig) {
        return new DefaultIdentityDisconnectTask(requestQueue, identityConfig);
    }

    @Override
    public DefaultIdentityDisconnectTask get() {
        return newInstance(this.sessionProvider.get(), this.storeProvider.get());
    }
}
