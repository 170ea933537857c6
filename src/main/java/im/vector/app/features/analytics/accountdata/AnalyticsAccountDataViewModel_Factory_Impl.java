/*
 * Adapts AnalyticsAccountDataViewModel_Factory to the view model's nested Factory interface. It
 * forwards each create call to the delegate, so code that holds only that interface can build view
 * models from a chosen initial state.
 */
package im.vector.app.features.analytics.accountdata;

import attachments.AttachmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AnalyticsAccountDataViewModel_Factory_Impl implements AnalyticsAccountDataViewModel.Factory {
  private final AnalyticsAccountDataViewModel_Factory delegateFactory;

  public AnalyticsAccountDataViewModel_Factory_Impl(AnalyticsAccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsAccountDataViewModel create(AttachmentArgs initialState) {
    // Nothing is added or checked here; the initial state passes unchanged to the delegate's get.
    return delegateFactory.get(initialState);
  }

  /**
   * Builds one Impl around the delegate and hands it to InstanceFactory.create to get the returned Provider.
   */
  public static Provider<AnalyticsAccountDataViewModel.Factory> create(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
