/*
 * Exposes VectorAttachmentViewerViewModel_Factory through the
 * VectorAttachmentViewerViewModel.Factory interface. create(AttachmentArgs) forwards to the
 * delegate's get. The static create wraps one adapter in an InstanceFactory, so the returned
 * Provider always gives back that same adapter.
 */
package im.vector.app.features.media;

import attachments.AttachmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VectorAttachmentViewerViewModel_Factory_Impl implements VectorAttachmentViewerViewModel.Factory {
  private final VectorAttachmentViewerViewModel_Factory delegateFactory;

  public VectorAttachmentViewerViewModel_Factory_Impl(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorAttachmentViewerViewModel create(AttachmentArgs initialState) {
    // Only the arguments come from the caller; Session and use case come from the delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<VectorAttachmentViewerViewModel.Factory> create(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorAttachmentViewerViewModel_Factory_Impl(delegateFactory));
  }
}
