/*
 * Adapts SpacePeopleViewModel_Factory to the SpacePeopleViewModel.Factory interface by forwarding
 * create(initialState) to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so that provider hands back the same adapter object every time.
 */
package im.vector.app.features.spaces.people;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SpacePeopleViewModel_Factory_Impl implements SpacePeopleViewModel.Factory {
    private final SpacePeopleViewModel_Factory delegateFactory;

    public SpacePeopleViewModel_Factory_Impl(SpacePeopleViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SpacePeopleViewModel create(SpacePeopleViewState initialState) {
        return delegateFactory.get(initialState);
    }

    public static Provider<SpacePeopleViewModel.Factory> create(SpacePeopleViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SpacePeopleViewModel_Factory_Impl(delegateFactory));
    }
}
