/*
 * Implements RoomPermissionsViewModel.Factory by forwarding create(initialState) to
 * RoomPermissionsViewModel_Factory.get, which supplies the session. The static create wraps one
 * such adapter for Dagger.
 */
package im.vector.app.features.roomprofile.permissions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomPermissionsViewModel_Factory_Impl implements RoomPermissionsViewModel.Factory {
    private final RoomPermissionsViewModel_Factory delegateFactory;

    public RoomPermissionsViewModel_Factory_Impl(final RoomPermissionsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RoomPermissionsViewModel create(RoomPermissionsViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static Provider<RoomPermissionsViewModel.Factory> create(
            final RoomPermissionsViewModel_Factory delegateFactory) {
        // InstanceFactory returns this same adapter from every Provider.get call.
        return InstanceFactory.create(new RoomPermissionsViewModel_Factory_Impl(delegateFactory));
    }
}
