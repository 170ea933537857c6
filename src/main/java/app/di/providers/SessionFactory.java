/*
 * Builds a new SessionHolder from the Context that its single provider yields. get resolves the
 * Context on each call, so each holder receives whatever Context the provider returns at that
 * moment.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<SessionHolder> {
    public final Provider<Context> contextProvider;

    public SessionFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static SessionFactory create(Provider<Context> provider) {
        return new SessionFactory(provider);
    }

    public static SessionHolder newInstance(Context context) {
        return new SessionHolder(context);
    }

    @Override
    public SessionHolder get() {
        return newInstance(this.contextProvider.get());
    }
}
