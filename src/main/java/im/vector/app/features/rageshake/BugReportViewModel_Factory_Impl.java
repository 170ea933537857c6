/*
 * Adapts BugReportViewModel_Factory to BugReportViewModel.Factory, where `create(BugReportState)`
 * forwards the state to the delegate's `get`. The static `create` wraps a single adapter in an
 * InstanceFactory, whose provider returns that one adapter every time.
 */
package im.vector.app.features.rageshake;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BugReportViewModel_Factory_Impl implements BugReportViewModel.Factory {
  private final BugReportViewModel_Factory delegateFactory;

  public BugReportViewModel_Factory_Impl(BugReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BugReportViewModel create(BugReportState args) {
    return delegateFactory.get(args);
  }

  public static Provider<BugReportViewModel.Factory> create(
      BugReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BugReportViewModel_Factory_Impl(delegateFactory));
  }
}
