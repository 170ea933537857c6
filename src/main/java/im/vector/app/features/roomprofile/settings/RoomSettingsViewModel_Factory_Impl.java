/*
 * Implements RoomSettingsViewModel.Factory by handing create(initialState) to
 * RoomSettingsViewModel_Factory.get, which adds the preferences and the session.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomSettingsViewModel_Factory_Impl implements RoomSettingsViewModel.Factory {
    private final RoomSettingsViewModel_Factory delegateFactory;

    public RoomSettingsViewModel_Factory_Impl(final RoomSettingsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RoomSettingsViewModel create(RoomSettingsViewState initialState) {
        // This method adds no state of its own; the delegate supplies every other dependency.
        return delegateFactory.get(initialState);
    }

    public static Provider<RoomSettingsViewModel.Factory> create(
            final RoomSettingsViewModel_Factory delegateFactory) {
        // InstanceFactory returns this one adapter from every get, so all users share it.
        return InstanceFactory.create(new RoomSettingsViewModel_Factory_Impl(delegateFactory));
    }
}
