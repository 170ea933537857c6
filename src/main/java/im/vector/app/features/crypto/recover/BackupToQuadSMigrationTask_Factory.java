/*
 * Builds BackupToQuadSMigrationTask instances for Dagger by resolving a Session and a
 * StringProvider from the held providers and passing both to the task's constructor through
 * newInstance.
 */
package im.vector.app.features.crypto.recover;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

import org.gallarel.android.sdk.api.session.Session;

public final class BackupToQuadSMigrationTask_Factory implements Factory<BackupToQuadSMigrationTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BackupToQuadSMigrationTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BackupToQuadSMigrationTask get() {
    // Both providers are queried on each call, so the task gets whatever Session and
    // StringProvider the bindings supply at that moment.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BackupToQuadSMigrationTask_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(sessionProvider, stringProvider);
  }

  /**
   * Static so wiring code holding both values can build the task directly.
   */
  public static BackupToQuadSMigrationTask newInstance(Session session, StringProvider stringProvider) {
    return new BackupToQuadSMigrationTask(session, stringProvider);
  }
}
