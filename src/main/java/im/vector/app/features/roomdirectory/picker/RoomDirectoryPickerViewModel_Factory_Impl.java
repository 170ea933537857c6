/*
 * Adapts RoomDirectoryPickerViewModel_Factory to the RoomDirectoryPickerViewModel.Factory
 * interface, where create forwards the initial state to the delegate's get. The static create
 * wraps one adapter in an InstanceFactory, so every lookup of that provider returns the same
 * adapter.
 */
package im.vector.app.features.roomdirectory.picker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomDirectoryPickerViewModel_Factory_Impl implements RoomDirectoryPickerViewModel.Factory {
  private final RoomDirectoryPickerViewModel_Factory delegateFactory;

  public RoomDirectoryPickerViewModel_Factory_Impl(RoomDirectoryPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomDirectoryPickerViewModel create(RoomDirectoryPickerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomDirectoryPickerViewModel.Factory> create(
      RoomDirectoryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomDirectoryPickerViewModel_Factory_Impl(delegateFactory));
  }
}
