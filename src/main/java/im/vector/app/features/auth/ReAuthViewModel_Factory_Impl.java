/*
 * Adapts ReAuthViewModel_Factory to the ReAuthViewModel.Factory interface, so code that only knows
 * the interface can pass an initial state and receive a view model.
 */
package im.vector.app.features.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReAuthViewModel_Factory_Impl implements ReAuthViewModel.Factory {
    private final ReAuthViewModel_Factory delegateFactory;

    public ReAuthViewModel_Factory_Impl(ReAuthViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ReAuthViewModel create(ReAuthState initialState) {
        // Forwards the caller's initial state unchanged, and the delegate supplies the remaining
        // dependencies.
        return delegateFactory.get(initialState);
    }

    public static Provider<ReAuthViewModel.Factory> create(ReAuthViewModel_Factory delegateFactory) {
        // InstanceFactory makes the provider return this one adapter instance on every get() call.
        return InstanceFactory.create(new ReAuthViewModel_Factory_Impl(delegateFactory));
    }
}
