/*
 * Creates a new IdentityPreferences from the Context its single provider returns. get reads the
 * provider once per call and hands that Context to the static newInstance; create and the
 * constructor only store the provider.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<IdentityPreferences> {
    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static IdentityPreferences newInstance(Context context) {
        return new IdentityPreferences(context);
    }

    @Override
    public IdentityPreferences get() {
        return newInstance(this.contextProvider.get());
    }
}
