/*
 * Supplies Dagger with RoomSettingsController objects, each built from five collaborators: a
 * StringProvider, an AvatarRenderer, a DimensionConverter, a RoomHistoryVisibilityFormatter and
 * VectorPreferences. The factory stores one Provider per collaborator, and get resolves all five
 * at call time before passing them to newInstance. newInstance is the only place that calls the
 * controller's constructor. A change to that constructor's parameters must therefore be mirrored
 * in newInstance, the fields, this factory's constructor and create, and get.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

import utils.DimensionConverter;

public final class RoomSettingsController_Factory implements Factory<RoomSettingsController> {
    private final Provider<StringProvider> stringProvider;

    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<DimensionConverter> dimensionConverterProvider;

    private final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;

    private final Provider<VectorPreferences> vectorPreferencesProvider;

    /**
     * Parameters come in the same order that create forwards them. All five types differ, so a
     * mismatched order fails to compile instead of wiring the wrong object.
     */
    public RoomSettingsController_Factory(final Provider<StringProvider> stringProvider,
            final Provider<AvatarRenderer> avatarRendererProvider,
            final Provider<DimensionConverter> dimensionConverterProvider,
            final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
            final Provider<VectorPreferences> vectorPreferencesProvider) {
        this.stringProvider = stringProvider;
        this.avatarRendererProvider = avatarRendererProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.roomHistoryVisibilityFormatterProvider = roomHistoryVisibilityFormatterProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    public static RoomSettingsController_Factory create(final Provider<StringProvider> stringProvider,
            final Provider<AvatarRenderer> avatarRendererProvider,
            final Provider<DimensionConverter> dimensionConverterProvider,
            final Provider<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider,
            final Provider<VectorPreferences> vectorPreferencesProvider) {
        return new RoomSettingsController_Factory(stringProvider, avatarRendererProvider, dimensionConverterProvider, roomHistoryVisibilityFormatterProvider, vectorPreferencesProvider);
    }

    public static RoomSettingsController newInstance(final StringProvider stringProvider,
            final AvatarRenderer avatarRenderer, final DimensionConverter dimensionConverter,
            final RoomHistoryVisibilityFormatter roomHistoryVisibilityFormatter,
            final VectorPreferences vectorPreferences) {
        return new RoomSettingsController(stringProvider, avatarRenderer, dimensionConverter, roomHistoryVisibilityFormatter, vectorPreferences);
    }

    @Override
    public RoomSettingsController get() {
        // Each Provider is asked once, in constructor order. Whether the controller shares these
        // collaborators with other objects depends on how each Provider is scoped.
        return newInstance(stringProvider.get(), avatarRendererProvider.get(), dimensionConverterProvider.get(), roomHistoryVisibilityFormatterProvider.get(), vectorPreferencesProvider.get());
    }
}
