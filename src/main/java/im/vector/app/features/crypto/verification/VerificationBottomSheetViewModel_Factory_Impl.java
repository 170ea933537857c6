/*
 * Adapts VerificationBottomSheetViewModel_Factory to the VerificationBottomSheetViewModel.Factory
 * interface, so callers use create(initialState) and the request is forwarded to the delegate's
 * get.
 */
package im.vector.app.features.crypto.verification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerificationBottomSheetViewModel_Factory_Impl implements VerificationBottomSheetViewModel.Factory {
  private final VerificationBottomSheetViewModel_Factory delegateFactory;

  public VerificationBottomSheetViewModel_Factory_Impl(VerificationBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationBottomSheetViewModel create(VerificationBottomSheetViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<VerificationBottomSheetViewModel.Factory> create(
      VerificationBottomSheetViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned Provider hands back this same
    // adapter object on every get().
    return InstanceFactory.create(new VerificationBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
