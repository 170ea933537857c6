/*
 * Builds a DeviceListBottomSheetViewModel from a caller-supplied DeviceListViewState plus a
 * Session2 read from its provider on each get(state) call. Because it takes an argument, it is
 * exposed through DeviceListBottomSheetViewModel_Factory_Impl rather than as a Dagger Factory.
 */
package im.vector.app.features.roommemberprofile.devices;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class DeviceListBottomSheetViewModel_Factory {
    private final Provider<Session2> sessionProvider;

    public DeviceListBottomSheetViewModel_Factory(Provider<Session2> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static DeviceListBottomSheetViewModel_Factory create(Provider<Session2> sessionProvider) {
        return new DeviceListBottomSheetViewModel_Factory(sessionProvider);
    }

    /**
     * Usable without providers when the session is already at hand.
     */
    public static DeviceListBottomSheetViewModel newInstance(DeviceListViewState deviceListViewState, Session2 session2) {
        return new DeviceListBottomSheetViewModel(deviceListViewState, session2);
    }

    public DeviceListBottomSheetViewModel get(DeviceListViewState deviceListViewState) {
        return newInstance(deviceListViewState, this.sessionProvider.get());
    }
}
