/*
 * Exposes DeviceListBottomSheetViewModel_Factory as DeviceListBottomSheetViewModel.Factory.
 * create(state) forwards to the delegate's get(state), which builds a new view model per call.
 */
package im.vector.app.features.roommemberprofile.devices;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeviceListBottomSheetViewModel_Factory_Impl implements DeviceListBottomSheetViewModel.Factory {
    private final DeviceListBottomSheetViewModel_Factory delegateFactory;

    public DeviceListBottomSheetViewModel_Factory_Impl(DeviceListBottomSheetViewModel_Factory deviceListBottomSheetViewModel_Factory) {
        this.delegateFactory = deviceListBottomSheetViewModel_Factory;
    }

    /**
     * InstanceFactory makes the Provider return this one adapter on every get(), so all callers
     * share the same delegate.
     */
    public static Provider<DeviceListBottomSheetViewModel.Factory> create(DeviceListBottomSheetViewModel_Factory deviceListBottomSheetViewModel_Factory) {
        return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(deviceListBottomSheetViewModel_Factory));
    }

    @Override
    public DeviceListBottomSheetViewModel create(DeviceListViewState deviceListViewState) {
        return this.delegateFactory.get(deviceListViewState);
    }
}
