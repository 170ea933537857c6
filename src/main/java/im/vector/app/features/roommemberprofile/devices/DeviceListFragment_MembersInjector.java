/*
 * Sets the dimensionConverter and epoxyController fields on an existing DeviceListFragment, taking
 * one value from each provider per injectMembers call.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

import utils.DimensionConverter;

public final class DeviceListFragment_MembersInjector implements MembersInjector<DeviceListFragment> {
    private final Provider<DeviceListEpoxyController> epoxyControllerProvider;
    private final Provider<DimensionConverter> dimensionConverterProvider;

    public DeviceListFragment_MembersInjector(Provider<DimensionConverter> dimensionConverterProvider, Provider<DeviceListEpoxyController> epoxyControllerProvider) {
        this.dimensionConverterProvider = dimensionConverterProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers; the static
     * setters stay reachable through the class.
     */
    public static MembersInjector<DeviceListFragment> create(Provider<DimensionConverter> dimensionConverterProvider, Provider<DeviceListEpoxyController> epoxyControllerProvider) {
        return new DeviceListFragment_MembersInjector(dimensionConverterProvider, epoxyControllerProvider);
    }

    /**
     * Plain field assignments with no null check; the fragment's fields must be non-private and
     * non-final for this package to write them.
     */
    public static void injectDimensionConverter(DeviceListFragment deviceListFragment, DimensionConverter dimensionConverter) {
        deviceListFragment.dimensionConverter = dimensionConverter;
    }

    public static void injectEpoxyController(DeviceListFragment deviceListFragment, DeviceListEpoxyController deviceListEpoxyController) {
        deviceListFragment.epoxyController = deviceListEpoxyController;
    }

    /**
     * The dimension converter is set before the epoxy controller; a repeated call overwrites both
     * with what the providers return at that time.
     */
    @Override
    public void injectMembers(DeviceListFragment deviceListFragment) {
        injectDimensionConverter(deviceListFragment, this.dimensionConverterProvider.get());
        injectEpoxyController(deviceListFragment, this.epoxyControllerProvider.get());
    }
}
