/*
 * Builds a BugReportViewModel from an initial state and a BugReporter drawn from the graph's
 * provider.
 */
package im.vector.app.features.rageshake;

import javax.inject.Provider;

/** Creates BugReportViewModel from its initial state and the bug reporter the graph gives. */
public final class BugReportViewModel_Factory {
  private final Provider<BugReporter> bugReporterProvider;

  public BugReportViewModel_Factory(Provider<BugReporter> bugReporterProvider) {
    this.bugReporterProvider = bugReporterProvider;
  }

  public BugReportViewModel get(BugReportState initialState) {
    // The provider is read on each call, so the reporter isn't fetched until a view model is made.
    return newInstance(initialState, bugReporterProvider.get());
  }

  public static BugReportViewModel_Factory create(Provider<BugReporter> bugReporterProvider) {
    return new BugReportViewModel_Factory(bugReporterProvider);
  }

  /**
   * Takes both arguments directly, with no provider involved.
   */
  public static BugReportViewModel newInstance(BugReportState initialState, BugReporter bugReporter) {
    return new BugReportViewModel(initialState, bugReporter);
  }
}
