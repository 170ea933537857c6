/*
 * Entry point through which the dependency graph injects a BugReportActivity.
 */
package im.vector.app.features.rageshake;

public interface BugReportActivity_GeneratedInjector {
  void injectBugReportActivity(BugReportActivity bugReportActivity);
}
