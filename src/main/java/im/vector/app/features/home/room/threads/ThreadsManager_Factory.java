/*
 * Dagger factory that builds a ThreadsManager from three providers. create or the constructor only
 * stores the providers. Each get call reads a value from every provider and passes the three
 * values to newInstance, which calls the ThreadsManager constructor. newInstance can also be
 * called directly with values the caller already has, which skips the providers entirely.
 */
package im.vector.app.features.home.room.threads;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

import settings.LightweightSettingsStorage;

public final class ThreadsManager_Factory implements Factory<ThreadsManager> {
    private final Provider<VectorPreferences> vectorPreferencesProvider;

    private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

    private final Provider<StringProvider> stringProvider;

    public ThreadsManager_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider, Provider<StringProvider> stringProvider) {
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
        this.stringProvider = stringProvider;
    }

    public static ThreadsManager_Factory create(Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider, Provider<StringProvider> stringProvider) {
        return new ThreadsManager_Factory(vectorPreferencesProvider, lightweightSettingsStorageProvider, stringProvider);
    }

    public static ThreadsManager newInstance(VectorPreferences vectorPreferences,
            LightweightSettingsStorage lightweightSettingsStorage, StringProvider stringProvider) {
        return new ThreadsManager(vectorPreferences, lightweightSettingsStorage, stringProvider);
    }

    @java.lang.Override
    public ThreadsManager get() {
        // The argument order (preferences, lightweight settings storage, string provider) must
        // match the ThreadsManager constructor parameters in newInstance.
        return newInstance(vectorPreferencesProvider.get(), lightweightSettingsStorageProvider.get(), stringProvider.get());
    }
}
