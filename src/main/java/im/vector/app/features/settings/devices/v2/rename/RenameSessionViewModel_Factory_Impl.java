/*
 * Implements the RenameSessionViewModel.Factory interface by passing each view state to the
 * delegate factory, so every create call returns a view model built for the given state.
 */
package im.vector.app.features.settings.devices.v2.rename;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RenameSessionViewModel_Factory_Impl implements RenameSessionViewModel.Factory {
    private final RenameSessionViewModel_Factory delegateFactory;

    public RenameSessionViewModel_Factory_Impl(RenameSessionViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public RenameSessionViewModel create(RenameSessionViewState state) {
        return delegateFactory.get(state);
    }

    public static Provider<RenameSessionViewModel.Factory> create(
            RenameSessionViewModel_Factory delegateFactory) {
        // Wraps a single adapter in an instance provider, so every get on the returned provider
        // yields that same adapter object.
        return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
    }
}
