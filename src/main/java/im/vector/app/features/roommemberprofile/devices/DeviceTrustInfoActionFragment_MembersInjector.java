/*
 * Sets the dimensionConverter and epoxyController fields on an existing
 * DeviceTrustInfoActionFragment, which receives a DeviceTrustInfoEpoxyController; it never
 * constructs the fragment itself.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.DimensionConverter;

public final class DeviceTrustInfoActionFragment_MembersInjector implements MembersInjector<DeviceTrustInfoActionFragment> {
    /**
     * Providers stay unresolved until injectMembers runs, so creating this injector pulls no
     * dependency.
     */
    private final Provider<DimensionConverter> dimensionConverterProvider;
    private final Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider;

    public DeviceTrustInfoActionFragment_MembersInjector(Provider<DimensionConverter> dimensionConverterProvider, Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    public static MembersInjector<DeviceTrustInfoActionFragment> create(Provider<DimensionConverter> dimensionConverterProvider, Provider<DeviceTrustInfoEpoxyController> epoxyControllerProvider) {
        return new DeviceTrustInfoActionFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
    }

    /**
     * Direct assignment with no null check; the target fields must be reachable from this package
     * and not final.
     */
    public static void injectDimensionConverter(DeviceTrustInfoActionFragment deviceTrustInfoActionFragment, DimensionConverter dimensionConverter) {
        deviceTrustInfoActionFragment.dimensionConverter = dimensionConverter;
    }

    public static void injectEpoxyController(DeviceTrustInfoActionFragment deviceTrustInfoActionFragment, DeviceTrustInfoEpoxyController deviceTrustInfoEpoxyController) {
        deviceTrustInfoActionFragment.epoxyController = deviceTrustInfoEpoxyController;
    }

    /**
     * Each call reads both providers once, converter first, so repeating it on the same fragment
     * replaces both fields with whatever the providers return at that time.
     */
    @Override
    public void injectMembers(DeviceTrustInfoActionFragment deviceTrustInfoActionFragment) {
        injectDimensionConverter(deviceTrustInfoActionFragment, this.dimensionConverterProvider.get());
        injectEpoxyController(deviceTrustInfoActionFragment, this.epoxyControllerProvider.get());
    }
}
