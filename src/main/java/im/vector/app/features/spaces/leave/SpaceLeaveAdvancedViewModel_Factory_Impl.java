/*
 * Adapts SpaceLeaveAdvancedViewModel_Factory to SpaceLeaveAdvancedViewModel.Factory. The instance
 * create passes the caller's initial state to the delegate's get and returns the result. The
 * static create builds one adapter and wraps it with InstanceFactory, so the resulting Provider
 * keeps returning that adapter.
 */
package im.vector.app.features.spaces.leave;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SpaceLeaveAdvancedViewModel_Factory_Impl implements SpaceLeaveAdvancedViewModel.Factory {
  private final SpaceLeaveAdvancedViewModel_Factory delegateFactory;

  public SpaceLeaveAdvancedViewModel_Factory_Impl(SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpaceLeaveAdvancedViewModel create(SpaceLeaveAdvanceViewState initialState) {
    // The state is not checked here; even a null state is passed on to the view model constructor
    // unchanged.
    return delegateFactory.get(initialState);
  }

  /**
   * Builds one adapter per call and passes it to InstanceFactory.create to obtain the returned Provider.
   */
  public static Provider<SpaceLeaveAdvancedViewModel.Factory> create(
      SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceLeaveAdvancedViewModel_Factory_Impl(delegateFactory));
  }
}
