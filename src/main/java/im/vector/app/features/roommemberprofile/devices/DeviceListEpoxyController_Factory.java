/*
 * Dagger Factory for DeviceListEpoxyController. Each get() reads a StringProvider, ColorProvider,
 * DimensionConverter and VectorPreferences from their providers and passes them, in that order, to
 * a newly constructed controller. Whether those four dependencies are shared between controllers
 * depends on how their providers are bound, not on this class.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import utils.DimensionConverter;

public final class DeviceListEpoxyController_Factory implements Factory<DeviceListEpoxyController> {
    private final Provider<ColorProvider> colorProvider;
    private final Provider<DimensionConverter> dimensionConverterProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<VectorPreferences> vectorPreferencesProvider;

    /**
     * Constructor, create and newInstance all take the same argument order, which has to keep
     * matching the controller's constructor.
     */
    public DeviceListEpoxyController_Factory(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider, Provider<DimensionConverter> dimensionConverterProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    public static DeviceListEpoxyController_Factory create(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider, Provider<DimensionConverter> dimensionConverterProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
        return new DeviceListEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider, vectorPreferencesProvider);
    }

    public static DeviceListEpoxyController newInstance(StringProvider stringProvider, ColorProvider colorProvider, DimensionConverter dimensionConverter, VectorPreferences vectorPreferences) {
        return new DeviceListEpoxyController(stringProvider, colorProvider, dimensionConverter, vectorPreferences);
    }

    /**
     * Reads the providers only when called, so constructing this factory resolves none of the
     * dependencies.
     */
    @Override
    public DeviceListEpoxyController get() {
        return newInstance(this.stringProvider.get(), this.colorProvider.get(), this.dimensionConverterProvider.get(), this.vectorPreferencesProvider.get());
    }
}
