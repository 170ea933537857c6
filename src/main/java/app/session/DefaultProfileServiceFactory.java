/*
 * Assembles DefaultProfileService from eighteen providers: the task executor, config, a
 * CryptoStore, the twelve profile task types, the profile store and the two uploaders. The
 * constructor and create() only store the providers. Nothing is resolved until get(), which asks
 * each provider once and passes the results positionally to newInstance. newInstance forwards them
 * unchanged to the service constructor, so every get() yields a new DefaultProfileService.
 */
package app.session;

import upload.Uploader;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

import store.CryptoStore;

public final class DefaultProfileServiceFactory implements dagger.internal.Factory<DefaultProfileService> {
  /**
   * Each dependency is held as a Provider rather than as a value, so which instance the service
   * receives depends on the provider at the moment get() runs, not at factory creation.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<livedata.Config> configProvider;

  public final Provider<CryptoStore> clockProvider;

  public final Provider<ProfileInfoTask> profileProvider;

  public final Provider<ProfileAvatarTask> avatarProvider;

  public final Provider<ProfileDisplayNameTask> displayNameProvider;

  public final Provider<ProfileBindTask> bindProvider;

  public final Provider<ProfilePidTask> pidProvider;

  public final Provider<ProfileNonceTask> nonceProvider;

  public final Provider<ProfileConfirmTask> confirmProvider;

  public final Provider<ProfileValidateTask> validateProvider;

  public final Provider<ProfileFinalizeTask> finalizeProvider;

  public final Provider<ProfileRefreshTask> refreshProvider;

  public final Provider<ProfileGetPubNonceTask> unbindProvider;

  public final Provider<ProfileDeleteTask> deleteProvider;

  public final Provider<ProfileStore> storeProvider;

  public final Provider<Uploader> uploaderProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  /**
   * Every parameter has a different type. A reordering mistake between this constructor, create()
   * and newInstance therefore shows up as a compile error rather than a wrong wiring.
   */
  public DefaultProfileServiceFactory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<livedata.Config> configProvider, Provider<CryptoStore> clockProvider,
      Provider<ProfileInfoTask> profileProvider, Provider<ProfileAvatarTask> avatarProvider,
      Provider<ProfileDisplayNameTask> displayNameProvider, Provider<ProfileBindTask> bindProvider,
      Provider<ProfilePidTask> pidProvider, Provider<ProfileNonceTask> nonceProvider,
      Provider<ProfileConfirmTask> confirmProvider, Provider<ProfileValidateTask> validateProvider,
      Provider<ProfileFinalizeTask> finalizeProvider, Provider<ProfileRefreshTask> refreshProvider,
      Provider<ProfileGetPubNonceTask> unbindProvider, Provider<ProfileDeleteTask> deleteProvider,
      Provider<ProfileStore> storeProvider, Provider<Uploader> uploaderProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.profileProvider = profileProvider;
    this.avatarProvider = avatarProvider;
    this.displayNameProvider = displayNameProvider;
    this.bindProvider = bindProvider;
    this.pidProvider = pidProvider;
    this.nonceProvider = nonceProvider;
    this.confirmProvider = confirmProvider;
    this.validateProvider = validateProvider;
    this.finalizeProvider = finalizeProvider;
    this.refreshProvider = refreshProvider;
    this.unbindProvider = unbindProvider;
    this.deleteProvider = deleteProvider;
    this.storeProvider = storeProvider;
    this.uploaderProvider = uploaderProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  /**
   * Equivalent to the public constructor and adds no checks. Null providers are stored as given
   * and would only fail later, inside get().
   */
  public static DefaultProfileServiceFactory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<livedata.Config> configProvider, Provider<CryptoStore> clockProvider,
      Provider<ProfileInfoTask> profileProvider, Provider<ProfileAvatarTask> avatarProvider,
      Provider<ProfileDisplayNameTask> displayNameProvider, Provider<ProfileBindTask> bindProvider,
      Provider<ProfilePidTask> pidProvider, Provider<ProfileNonceTask> nonceProvider,
      Provider<ProfileConfirmTask> confirmProvider, Provider<ProfileValidateTask> validateProvider,
      Provider<ProfileFinalizeTask> finalizeProvider, Provider<ProfileRefreshTask> refreshProvider,
      Provider<ProfileGetPubNonceTask> unbindProvider, Provider<ProfileDeleteTask> deleteProvider,
      Provider<ProfileStore> storeProvider, Provider<Uploader> uploaderProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new DefaultProfileServiceFactory(taskExecutorProvider, configProvider, clockProvider, profileProvider, avatarProvider, displayNameProvider, bindProvider, pidProvider, nonceProvider, confirmProvider, validateProvider, finalizeProvider, refreshProvider, unbindProvider, deleteProvider, storeProvider, uploaderProvider, fileUploaderProvider);
  }

  /**
   * Static entry point for callers that already hold all eighteen values, for example a test
   * building the service with its own task objects. The order matches the service constructor,
   * parameter for parameter.
   */
  public static DefaultProfileService newInstance(TaskExecutor taskExecutor,
      livedata.Config config, CryptoStore clock, ProfileInfoTask profile, ProfileAvatarTask avatar,
      ProfileDisplayNameTask displayName, ProfileBindTask bind, ProfilePidTask pid,
      ProfileNonceTask nonce, ProfileConfirmTask confirm, ProfileValidateTask validate,
      ProfileFinalizeTask finalize, ProfileRefreshTask refresh, ProfileGetPubNonceTask unbind,
      ProfileDeleteTask delete, ProfileStore store, Uploader uploader, FileUploader fileUploader) {
    return new DefaultProfileService(taskExecutor, config, clock, profile, avatar, displayName, bind, pid, nonce, confirm, validate, finalize, refresh, unbind, delete, store, uploader, fileUploader);
  }

  @Override
  public DefaultProfileService get() {
    // Java evaluates these eighteen provider calls left to right. A provider that throws stops the
    // remaining ones from being asked, and no service is created. For example, if storeProvider
    // fails, uploaderProvider and fileUploaderProvider are never called.
    return newInstance(taskExecutorProvider.get(), configProvider.get(), clockProvider.get(), profileProvider.get(), avatarProvider.get(), displayNameProvider.get(), bindProvider.get(), pidProvider.get(), nonceProvider.get(), confirmProvider.get(), validateProvider.get(), finalizeProvider.get(), refreshProvider.get(), unbindProvider.get(), deleteProvider.get(), storeProvider.get(), uploaderProvider.get(), fileUploaderProvider.get());
  }
}
