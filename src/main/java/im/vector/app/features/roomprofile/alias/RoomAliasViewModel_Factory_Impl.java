/*
 * Forwards RoomAliasViewModel.Factory.create(initialState) to RoomAliasViewModel_Factory.get, so
 * the initial state reaches the view model unchanged.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.internal.InstanceFactory;

public final class RoomAliasViewModel_Factory_Impl implements RoomAliasViewModel.Factory {
  private final RoomAliasViewModel_Factory delegateFactory;

  public RoomAliasViewModel_Factory_Impl(RoomAliasViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasViewModel create(RoomAliasViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<RoomAliasViewModel.Factory> create(
      RoomAliasViewModel_Factory delegateFactory) {
    // The returned provider hands out this one adapter instance on every request, and each adapter
    // wraps a single delegate factory.
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }
}
