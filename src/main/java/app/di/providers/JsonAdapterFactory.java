package app.di.providers;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Wraps the provided com.squareup.moshi.Moshi in a new MoshiAdapters on every get.
 */
public final class JsonAdapterFactory implements Factory<MoshiAdapters> {
    public final Provider<com.squareup.moshi.Moshi> moshiProvider;

    public JsonAdapterFactory(Provider<com.squareup.moshi.Moshi> provider) {
        this.moshiProvider = provider;
    }

    public static JsonAdapterFactory create(Provider<com.squareup.moshi.Moshi> provider) {
        return new JsonAdapterFactory(provider);
    }

    public static MoshiAdapters newInstance(com.squareup.moshi.Moshi moshi) {
        return new MoshiAdapters(moshi);
    }

    @Override
    public MoshiAdapters get() {
        // The Moshi value is fetched from the provider on each call.
        return newInstance(this.moshiProvider.get());
    }
}
