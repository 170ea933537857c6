/*
 * Exposes BootstrapSharedViewModel_Factory through the BootstrapSharedViewModel.Factory interface,
 * forwarding create(initialState) to the delegate's get.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BootstrapSharedViewModel_Factory_Impl implements BootstrapSharedViewModel.Factory {
  private final BootstrapSharedViewModel_Factory delegateFactory;

  public BootstrapSharedViewModel_Factory_Impl(BootstrapSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BootstrapSharedViewModel create(BootstrapViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<BootstrapSharedViewModel.Factory> create(
      BootstrapSharedViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so the returned Provider hands out the same object
    // on every get.
    return InstanceFactory.create(new BootstrapSharedViewModel_Factory_Impl(delegateFactory));
  }
}
