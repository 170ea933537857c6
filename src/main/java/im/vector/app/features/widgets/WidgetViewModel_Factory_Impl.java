/*
 * Exposes WidgetViewModel_Factory as WidgetViewModel.Factory: create(initialState) simply calls
 * the delegate's get with the same state.
 */
package im.vector.app.features.widgets;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WidgetViewModel_Factory_Impl implements WidgetViewModel.Factory {
  private final WidgetViewModel_Factory delegateFactory;

  public WidgetViewModel_Factory_Impl(WidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetViewModel create(WidgetViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<WidgetViewModel.Factory> create(WidgetViewModel_Factory delegateFactory) {
    // The InstanceFactory hands out this one wrapper for every request, while each create call
    // still builds a new view model.
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }
}
