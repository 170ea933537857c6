/*
 * Adapts ViewReactionsViewModel_Factory to the ViewReactionsViewModel.Factory interface, so
 * callers pass only the initial state and the delegate supplies the session and formatter.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ViewReactionsViewModel_Factory_Impl implements ViewReactionsViewModel.Factory {
  private final ViewReactionsViewModel_Factory delegateFactory;

  public ViewReactionsViewModel_Factory_Impl(ViewReactionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewReactionsViewModel create(DisplayReactionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory wraps one adapter built here, so every get on the returned provider hands back
   * that same instance.
   */
  public static Provider<ViewReactionsViewModel.Factory> create(
      ViewReactionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewReactionsViewModel_Factory_Impl(delegateFactory));
  }
}
