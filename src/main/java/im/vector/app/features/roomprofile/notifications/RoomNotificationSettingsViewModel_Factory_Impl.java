/*
 * Implements RoomNotificationSettingsViewModel.Factory on top of
 * RoomNotificationSettingsViewModel_Factory. create(initialState) forwards to the delegate's get,
 * which adds the session.
 */
package im.vector.app.features.roomprofile.notifications;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomNotificationSettingsViewModel_Factory_Impl implements RoomNotificationSettingsViewModel.Factory {
    private final RoomNotificationSettingsViewModel_Factory delegateFactory;

    public RoomNotificationSettingsViewModel_Factory_Impl(final RoomNotificationSettingsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RoomNotificationSettingsViewModel create(RoomNotificationSettingsViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static Provider<RoomNotificationSettingsViewModel.Factory> create(
            final RoomNotificationSettingsViewModel_Factory delegateFactory) {
        // Wrapping one adapter in an InstanceFactory means every Provider.get returns that same
        // adapter object.
        return InstanceFactory.create(new RoomNotificationSettingsViewModel_Factory_Impl(delegateFactory));
    }
}
