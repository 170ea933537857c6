package app.di.providers;

import javax.inject.Provider;

import app.inject.Factory;

/**
 * Wraps the provided com.squareup.moshi.j_2 in a new MoshiAdapters on every get.
 */
public final class JsonAdapterFactory implements Factory<MoshiAdapters> {
    public final Provider<com.squareup.moshi.j_2> moshiProvider;

    public JsonAdapterFactory(Provider<com.squareup.moshi.j_2> provider) {
        this.moshiProvider = provider;
    }

    public static JsonAdapterFactory create(Provider<com.squareup.moshi.j_2> provider) {
        return new JsonAdapterFactory(provider);
    }

    public static MoshiAdapters newInstance(com.squareup.moshi.j_2 moshi) {
        return new MoshiAdapters(moshi);
    }

    @Override
    public MoshiAdapters get() {
        // The j_2 value is fetched from the provider on each call.
        return newInstance(this.moshiProvider.get());
    }
}
