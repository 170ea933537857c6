/*
 * Supplies DefaultCreateKeysBackupVersionTask instances through Dagger's Factory interface. The
 * constructor or create captures two providers, and each get() call pulls a KeysBackupApi and a
 * GlobalErrorReceiver from them and passes both to newInstance.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask;

public final class CreateKeysBackupVersionTaskFactory implements dagger.internal.Factory<DefaultCreateKeysBackupVersionTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public CreateKeysBackupVersionTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    public static CreateKeysBackupVersionTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new CreateKeysBackupVersionTaskFactory(apiProvider, errorReceiverProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the task without going through the
     * providers.
     */
    public static DefaultCreateKeysBackupVersionTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultCreateKeysBackupVersionTask(keysBackupApi, errorReceiver);
    }

    /**
     * Builds a new task on every call. Whether the api and receiver are shared across tasks
     * depends on how the two providers are scoped.
     */
    @Override
    public DefaultCreateKeysBackupVersionTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
