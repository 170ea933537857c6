/*
 * Produces DefaultGetKeysBackupVersionTask instances via Dagger's Factory contract. Provider
 * fields for the backup API and the error receiver are set once and read on every get().
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask;

public final class GetKeysBackupVersionTaskFactory implements dagger.internal.Factory<DefaultGetKeysBackupVersionTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public GetKeysBackupVersionTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    /**
     * Creates the factory without resolving any dependency; resolution waits until get() is
     * called.
     */
    public static GetKeysBackupVersionTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new GetKeysBackupVersionTaskFactory(apiProvider, errorReceiverProvider);
    }

    public static DefaultGetKeysBackupVersionTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultGetKeysBackupVersionTask(keysBackupApi, errorReceiver);
    }

    /**
     * Returns a new task per call rather than a shared one. The api and receiver come straight
     * from the providers, so their lifetime follows the providers' scoping.
     */
    @Override
    public DefaultGetKeysBackupVersionTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
