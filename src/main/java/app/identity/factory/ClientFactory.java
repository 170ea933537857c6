/*
 * Wraps the IdentityClient from its provider in a new ClientHolder on each get. newInstance does
 * the construction and can be called directly when an IdentityClient is already in hand.
 */
package app.identity.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.identityclient.IdentityClient;

public final class ClientFactory implements Factory<ClientHolder> {
    public final Provider<IdentityClient> clientProvider;

    public ClientFactory(Provider<IdentityClient> provider) {
        this.clientProvider = provider;
    }

    public static ClientFactory create(Provider<IdentityClient> provider) {
        return new ClientFactory(provider);
    }

    public static ClientHolder newInstance(IdentityClient identityClient) {
        return new ClientHolder(identityClient);
    }

    @Override
    public ClientHolder get() {
        return newInstance(this.clientProvider.get());
    }
}
