/*
 * Implements ReleaseNotesViewModel.Factory by forwarding create to
 * ReleaseNotesViewModel_Factory.get with the same initial state. The static create wraps one
 * implementation in an InstanceFactory, so the returned Provider gives back that same instance on
 * every get.
 */
package im.vector.app.features.home.room.list.home.release;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReleaseNotesViewModel_Factory_Impl implements ReleaseNotesViewModel.Factory {
  private final ReleaseNotesViewModel_Factory delegateFactory;

  public ReleaseNotesViewModel_Factory_Impl(ReleaseNotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReleaseNotesViewModel create(ReleaseNotesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ReleaseNotesViewModel.Factory> create(
      ReleaseNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }
}
