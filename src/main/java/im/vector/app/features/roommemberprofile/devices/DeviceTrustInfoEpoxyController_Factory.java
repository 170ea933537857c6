/*
 * Dagger Factory for DeviceTrustInfoEpoxyController. Each get() reads a StringProvider,
 * ColorProvider, DimensionConverter and VectorPreferences from their providers and passes them, in
 * that order, to a newly constructed controller. Whether those dependencies are shared between
 * controllers depends on the bindings behind the providers, not on this class.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import utils.DimensionConverter;

public final class DeviceTrustInfoEpoxyController_Factory implements Factory<DeviceTrustInfoEpoxyController> {
    private final Provider<ColorProvider> colorProvider;
    private final Provider<DimensionConverter> dimensionConverterProvider;
    private final Provider<StringProvider> stringProvider;
    private final Provider<VectorPreferences> vectorPreferencesProvider;

    /**
     * Constructor, create and newInstance keep one argument order, which must stay aligned with
     * the controller's constructor.
     */
    public DeviceTrustInfoEpoxyController_Factory(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider, Provider<DimensionConverter> dimensionConverterProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.vectorPreferencesProvider = vectorPreferencesProvider;
    }

    public static DeviceTrustInfoEpoxyController_Factory create(Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider, Provider<DimensionConverter> dimensionConverterProvider, Provider<VectorPreferences> vectorPreferencesProvider) {
        return new DeviceTrustInfoEpoxyController_Factory(stringProvider, colorProvider, dimensionConverterProvider, vectorPreferencesProvider);
    }

    /**
     * Static path for callers that already hold all four dependencies; get() also routes through
     * it.
     */
    public static DeviceTrustInfoEpoxyController newInstance(StringProvider stringProvider, ColorProvider colorProvider, DimensionConverter dimensionConverter, VectorPreferences vectorPreferences) {
        return new DeviceTrustInfoEpoxyController(stringProvider, colorProvider, dimensionConverter, vectorPreferences);
    }

    /**
     * Providers are read only here, so building the factory resolves nothing, and every call
     * yields a separate controller.
     */
    @Override
    public DeviceTrustInfoEpoxyController get() {
        return newInstance(this.stringProvider.get(), this.colorProvider.get(), this.dimensionConverterProvider.get(), this.vectorPreferencesProvider.get());
    }
}
