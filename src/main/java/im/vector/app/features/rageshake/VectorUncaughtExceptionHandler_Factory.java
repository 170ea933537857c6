/*
 * Builds VectorUncaughtExceptionHandler from SharedPreferences, a BugReporter, a VersionProvider
 * and a VersionCode. The constructor and `create` store the providers, which are resolved only
 * inside `get`. `get` forwards the four values in order to `newInstance`. Each `get` call
 * therefore builds a new handler and also asks `bugReporterProvider` for a reporter, which may be
 * new or shared depending on that binding's scope.
 */
package im.vector.app.features.rageshake;

import android.content.SharedPreferences;

import core.VersionCode;

import dagger.internal.Factory;

import im.vector.app.features.version.VersionProvider;

import javax.inject.Provider;

public final class VectorUncaughtExceptionHandler_Factory implements Factory<VectorUncaughtExceptionHandler> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<VersionCode> versionCodeProvider;

  public VectorUncaughtExceptionHandler_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<BugReporter> bugReporterProvider, Provider<VersionProvider> versionProvider,
      Provider<VersionCode> versionCodeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.versionProvider = versionProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public VectorUncaughtExceptionHandler get() {
    // Order follows the handler's constructor: preferences, reporter, version provider, then
    // version code.
    return newInstance(preferencesProvider.get(), bugReporterProvider.get(), versionProvider.get(), versionCodeProvider.get());
  }

  public static VectorUncaughtExceptionHandler_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<BugReporter> bugReporterProvider,
      Provider<VersionProvider> versionProvider, Provider<VersionCode> versionCodeProvider) {
    return new VectorUncaughtExceptionHandler_Factory(preferencesProvider, bugReporterProvider, versionProvider, versionCodeProvider);
  }

  public static VectorUncaughtExceptionHandler newInstance(SharedPreferences preferences,
      BugReporter bugReporter, VersionProvider versionProvider, VersionCode versionCode) {
    // The values reach the handler unchanged, since this method does no checks or conversions.
    return new VectorUncaughtExceptionHandler(preferences, bugReporter, versionProvider, versionCode);
  }
}
