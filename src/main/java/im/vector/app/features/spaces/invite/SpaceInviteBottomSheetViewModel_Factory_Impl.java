/*
 * Lets code that depends on SpaceInviteBottomSheetViewModel.Factory obtain view models from
 * SpaceInviteBottomSheetViewModel_Factory. Each create call is forwarded, with its initial state,
 * to the delegate's get. The static create builds a new adapter and wraps it in a Provider that
 * hands back that same adapter.
 */
package im.vector.app.features.spaces.invite;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SpaceInviteBottomSheetViewModel_Factory_Impl implements SpaceInviteBottomSheetViewModel.Factory {
  private final SpaceInviteBottomSheetViewModel_Factory delegateFactory;

  public SpaceInviteBottomSheetViewModel_Factory_Impl(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceInviteBottomSheetViewModel create(SpaceInviteBottomSheetState initialState) {
    // The delegate performs the provider lookups; this class only changes the method name and the
    // interface type.
    return delegateFactory.get(initialState);
  }

  /**
   * Builds one adapter per call and passes it to InstanceFactory.create for the returned Provider.
   */
  public static Provider<SpaceInviteBottomSheetViewModel.Factory> create(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceInviteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
