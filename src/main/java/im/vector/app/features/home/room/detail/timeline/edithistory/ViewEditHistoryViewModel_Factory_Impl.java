/*
 * Adapts ViewEditHistoryViewModel_Factory to the ViewEditHistoryViewModel.Factory interface by
 * forwarding each create(initialState) call to the delegate's get.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ViewEditHistoryViewModel_Factory_Impl implements ViewEditHistoryViewModel.Factory {
  private final ViewEditHistoryViewModel_Factory delegateFactory;

  public ViewEditHistoryViewModel_Factory_Impl(ViewEditHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewEditHistoryViewModel create(ViewEditHistoryViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ViewEditHistoryViewModel.Factory> create(
      ViewEditHistoryViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter as a Provider whose get returns that same object,
    // so every injection site receives the one adapter and its delegate.
    return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
