/*
 * Adapts MatrixToBottomSheetViewModel_Factory to the MatrixToBottomSheetViewModel.Factory
 * interface, so callers supply only the initial state. The static create wraps an adapter with
 * InstanceFactory, and the resulting Provider returns that single adapter object on every call.
 */
package im.vector.app.features.matrixto;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MatrixToBottomSheetViewModel_Factory_Impl implements MatrixToBottomSheetViewModel.Factory {
  private final MatrixToBottomSheetViewModel_Factory delegateFactory;

  public MatrixToBottomSheetViewModel_Factory_Impl(MatrixToBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MatrixToBottomSheetViewModel create(MatrixToBottomSheetState initialState) {
    // The state passes straight through; all other dependencies come from the delegate's
    // providers.
    return delegateFactory.get(initialState);
  }

  public static Provider<MatrixToBottomSheetViewModel.Factory> create(
      MatrixToBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MatrixToBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
