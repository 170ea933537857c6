/*
 * Builds a CleanupSession for dependency injection. The constructor or create() stores twelve
 * providers, and each get() pulls one value from every provider and passes them by position to
 * newInstance, which calls the CleanupSession constructor. The factory keeps no built instance, so
 * each get() yields a new CleanupSession. Several arguments share a type (two Strings, two
 * OverlayListeners, two Files and two RealmConfigurations), so only the parameter order keeps them
 * apart.
 */
package app.cleanup;

import app.sessioncache.OverlayListener;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.cleanup.CleanupSession;

import org.gallarel.android.sdk.api.auth.data.SessionParams;

import errors.ErrorListener;

public final class CleanupSessionFactory implements Factory<CleanupSession> {
  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<String> userId;

  public final Provider<SessionParams> sessionParamsProvider;

  /**
   * Supplies an ErrorListener, which becomes the fourth constructor argument.
   */
  public final Provider<ErrorListener> realmConfigProvider;

  /**
   * This provider and sessionTaskProvider both supply OverlayListener, so swapping them still
   * compiles but puts each value in the other's slot.
   */
  public final Provider<OverlayListener> cryptoStoreProvider;

  public final Provider<OverlayListener> sessionTaskProvider;

  public final Provider<File> sessionFilesProvider;

  public final Provider<File> cacheFilesProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * realmKeysProvider and realmSettingsProvider both supply RealmConfiguration and fill the tenth
   * and eleventh slots, in that order.
   */
  public final Provider<RealmConfiguration> realmKeysProvider;

  public final Provider<RealmConfiguration> realmSettingsProvider;

  public final Provider<String> homeServerProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null provider fails with
   * a NullPointerException only when get() reaches it.
   */
  public CleanupSessionFactory(Provider<WorkManagerProvider> workManagerProvider,
      Provider<String> userId, Provider<SessionParams> sessionParamsProvider,
      Provider<ErrorListener> realmConfigProvider,
      Provider<OverlayListener> cryptoStoreProvider,
      Provider<OverlayListener> sessionTaskProvider, Provider<File> sessionFilesProvider,
      Provider<File> cacheFilesProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<RealmConfiguration> realmKeysProvider,
      Provider<RealmConfiguration> realmSettingsProvider,
      Provider<String> homeServerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.userId = userId;
    this.sessionParamsProvider = sessionParamsProvider;
    this.realmConfigProvider = realmConfigProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.sessionTaskProvider = sessionTaskProvider;
    this.sessionFilesProvider = sessionFilesProvider;
    this.cacheFilesProvider = cacheFilesProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.realmKeysProvider = realmKeysProvider;
    this.realmSettingsProvider = realmSettingsProvider;
    this.homeServerProvider = homeServerProvider;
  }

  /**
   * Static equivalent of the constructor. Its parameter order must match the constructor's,
   * because same-typed providers, such as the two File ones, would be accepted in either position.
   */
  public static CleanupSessionFactory create(
      Provider<WorkManagerProvider> workManagerProvider, Provider<String> userId,
      Provider<SessionParams> sessionParamsProvider,
      Provider<ErrorListener> realmConfigProvider,
      Provider<OverlayListener> cryptoStoreProvider,
      Provider<OverlayListener> sessionTaskProvider, Provider<File> sessionFilesProvider,
      Provider<File> cacheFilesProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<RealmConfiguration> realmKeysProvider,
      Provider<RealmConfiguration> realmSettingsProvider,
      Provider<String> homeServerProvider) {
    return new CleanupSessionFactory(workManagerProvider, userId, sessionParamsProvider, realmConfigProvider, cryptoStoreProvider, sessionTaskProvider, sessionFilesProvider, cacheFilesProvider, taskExecutorProvider, realmKeysProvider, realmSettingsProvider, homeServerProvider);
  }

  /**
   * Takes already resolved values instead of providers and forwards them unchanged, in the same
   * order, to the CleanupSession constructor.
   */
  public static CleanupSession newInstance(WorkManagerProvider workManagerProvider, String userId,
      SessionParams sessionParams, ErrorListener realmConfig,
      OverlayListener cryptoStore, OverlayListener sessionTask, File sessionFiles, File cacheFiles,
      TaskExecutor taskExecutor, RealmConfiguration realmKeys, RealmConfiguration realmSettings,
      String homeServer) {
    return new CleanupSession(workManagerProvider, userId, sessionParams, realmConfig, cryptoStore, sessionTask, sessionFiles, cacheFiles, taskExecutor, realmKeys, realmSettings, homeServer);
  }

  @Override
  public CleanupSession get() {
    // Calls each provider's get() once, left to right in parameter order. A provider that throws
    // ends the call before any CleanupSession is created.
    return newInstance(workManagerProvider.get(), userId.get(), sessionParamsProvider.get(), realmConfigProvider.get(), cryptoStoreProvider.get(), sessionTaskProvider.get(), sessionFilesProvider.get(), cacheFilesProvider.get(), taskExecutorProvider.get(), realmKeysProvider.get(), realmSettingsProvider.get(), homeServerProvider.get());
  }
}
