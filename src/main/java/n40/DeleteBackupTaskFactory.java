/*
 * Hands out DefaultDeleteBackupTask objects through Dagger's Factory interface, keeping providers
 * for the keys-backup API and the global error receiver.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask;

public final class DeleteBackupTaskFactory implements dagger.internal.Factory<DefaultDeleteBackupTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public DeleteBackupTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    public static DeleteBackupTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new DeleteBackupTaskFactory(apiProvider, errorReceiverProvider);
    }

    /**
     * Static path for callers that already hold both dependencies. get() also routes through it,
     * so construction lives in one place.
     */
    public static DefaultDeleteBackupTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultDeleteBackupTask(keysBackupApi, errorReceiver);
    }

    /**
     * Queries both providers on every call and returns a fresh task each time, without caching
     * one.
     */
    @Override
    public DefaultDeleteBackupTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
