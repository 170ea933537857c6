/*
 * Supplies DefaultStoreSessionsDataTask instances to Dagger. It keeps a KeysBackupApi provider and
 * a GlobalErrorReceiver provider, resolves both whenever get() runs, and constructs the task
 * through newInstance.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask;

public final class StoreSessionsDataTaskFactory implements dagger.internal.Factory<DefaultStoreSessionsDataTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public StoreSessionsDataTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    /**
     * Equivalent to the constructor. Neither provider is invoked until get() is called.
     */
    public static StoreSessionsDataTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new StoreSessionsDataTaskFactory(apiProvider, errorReceiverProvider);
    }

    public static DefaultStoreSessionsDataTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultStoreSessionsDataTask(keysBackupApi, errorReceiver);
    }

    /**
     * Returns a new task per call. If the providers hand back shared instances, every task built
     * here uses those same api and receiver objects.
     */
    @Override
    public DefaultStoreSessionsDataTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
