/*
 * Adapts the provider-backed view-model factory to the SpacePreviewViewModel.Factory interface,
 * forwarding each create call and its initial state to the delegate's get.
 */
package im.vector.app.features.spaces.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SpacePreviewViewModel_Factory_Impl implements SpacePreviewViewModel.Factory {
  private final SpacePreviewViewModel_Factory delegateFactory;

  public SpacePreviewViewModel_Factory_Impl(SpacePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacePreviewViewModel create(SpacePreviewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SpacePreviewViewModel.Factory> create(
      SpacePreviewViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get, so all users share the same delegate.
    return InstanceFactory.create(new SpacePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
