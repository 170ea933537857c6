/*
 * Wraps an IdentityAuthenticator in a new IdentityState on every get. The authenticator comes from
 * a single provider, a type that AccountStoreFactory in this package produces; the provider is
 * resolved anew on each call.
 */
package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdentityStoreFactory implements Factory<IdentityState> {
    public final Provider<IdentityAuthenticator> provider;

    public IdentityStoreFactory(Provider<IdentityAuthenticator> provider) {
        this.provider = provider;
    }

    public static IdentityStoreFactory create(Provider<IdentityAuthenticator> provider) {
        return new IdentityStoreFactory(provider);
    }

    public static IdentityState newInstance(IdentityAuthenticator identityAuthenticator) {
        return new IdentityState(identityAuthenticator);
    }

    @Override
    public IdentityState get() {
        return newInstance(this.provider.get());
    }
}
