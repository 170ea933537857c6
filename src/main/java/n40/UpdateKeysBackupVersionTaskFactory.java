/*
 * Creates DefaultUpdateKeysBackupVersionTask objects for dependency injection. Two providers, one
 * for the backup API and one for the error receiver, are stored at construction and read lazily in
 * get(), which delegates building to newInstance.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask;

public final class UpdateKeysBackupVersionTaskFactory implements dagger.internal.Factory<DefaultUpdateKeysBackupVersionTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public UpdateKeysBackupVersionTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    public static UpdateKeysBackupVersionTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new UpdateKeysBackupVersionTaskFactory(apiProvider, errorReceiverProvider);
    }

    /**
     * Lets callers that already hold both dependencies create the task directly, without the
     * providers.
     */
    public static DefaultUpdateKeysBackupVersionTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultUpdateKeysBackupVersionTask(keysBackupApi, errorReceiver);
    }

    /**
     * Every call resolves both providers afresh and returns a separate task instance.
     */
    @Override
    public DefaultUpdateKeysBackupVersionTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
