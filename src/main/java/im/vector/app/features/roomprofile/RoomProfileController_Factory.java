/*
 * Dagger factory that builds a RoomProfileController from five dependencies: strings, colors,
 * vector preferences, drawables and a shortcut creator. The constructor, or the equivalent static
 * create, stores one Provider per dependency. Each call to get() resolves all five providers in
 * that order and passes the values to newInstance, which calls the controller's constructor. The
 * factory keeps no instance, so every get() returns a new controller.
 */
package im.vector.app.features.roomprofile;

import dagger.internal.Factory;

import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.settings.VectorPreferences;

import resources.ColorProvider;
import resources.DrawableProvider;
import resources.StringProvider;

/**
 * The factory of{@link RoomProfileController} instances.
 */
public final class RoomProfileController_Factory implements Factory<RoomProfileController> {

    private final javax.inject.Provider<StringProvider> stringProvider;

    private final javax.inject.Provider<ColorProvider> colorProvider;

    private final javax.inject.Provider<VectorPreferences> vectorPreferencesProvider;

    private final javax.inject.Provider<DrawableProvider> drawableProvider;

    private final javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider;

    public RoomProfileController_Factory(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<VectorPreferences> vectorPreferencesProvider, javax.inject.Provider<DrawableProvider> drawableProvider, javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider) {
        super();
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.drawableProvider = drawableProvider;
        this.shortcutCreatorProvider = shortcutCreatorProvider;
    }

    /**
     * Same as calling the constructor with the providers in the same order.
     */
    public static RoomProfileController_Factory create(javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ColorProvider> colorProvider, javax.inject.Provider<VectorPreferences> vectorPreferencesProvider, javax.inject.Provider<DrawableProvider> drawableProvider, javax.inject.Provider<ShortcutCreator> shortcutCreatorProvider) {
        return new RoomProfileController_Factory(stringProvider, colorProvider, vectorPreferencesProvider, drawableProvider, shortcutCreatorProvider);
    }

    /**
     * Callers that already hold the five values can use this directly. Its parameter order must
     * match the RoomProfileController constructor.
     */
    public static RoomProfileController newInstance(StringProvider stringProvider, ColorProvider colorProvider, VectorPreferences vectorPreferences, DrawableProvider drawableProvider, ShortcutCreator shortcutCreator) {
        return new RoomProfileController(stringProvider, colorProvider, vectorPreferences, drawableProvider, shortcutCreator);
    }

    @Override
    public RoomProfileController get() {
        // All five providers are queried again on each call. Whether controllers share a
        // dependency depends only on what each provider returns.
        return newInstance(this.stringProvider.get(), this.colorProvider.get(), this.vectorPreferencesProvider.get(), this.drawableProvider.get(), this.shortcutCreatorProvider.get());
    }
}
