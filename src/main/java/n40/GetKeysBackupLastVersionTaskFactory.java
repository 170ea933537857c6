/*
 * Builds DefaultGetKeysBackupLastVersionTask objects for Dagger. The two stored providers are read
 * only when get() runs, so the api and error receiver are resolved lazily, once per task created.
 */
package n40;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask;

public final class GetKeysBackupLastVersionTaskFactory implements dagger.internal.Factory<DefaultGetKeysBackupLastVersionTask> {
    public final Provider<k40.KeysBackupApi> apiProvider;
    public final Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider;

    public GetKeysBackupLastVersionTaskFactory(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        this.apiProvider = apiProvider;
        this.errorReceiverProvider = errorReceiverProvider;
    }

    /**
     * Static entry equivalent to the constructor. Both providers are stored as given and are not
     * called here.
     */
    public static GetKeysBackupLastVersionTaskFactory create(Provider<k40.KeysBackupApi> apiProvider, Provider<app.di.providers.GlobalErrorReceiver> errorReceiverProvider) {
        return new GetKeysBackupLastVersionTaskFactory(apiProvider, errorReceiverProvider);
    }

    public static DefaultGetKeysBackupLastVersionTask newInstance(k40.KeysBackupApi keysBackupApi, app.di.providers.GlobalErrorReceiver errorReceiver) {
        return new DefaultGetKeysBackupLastVersionTask(keysBackupApi, errorReceiver);
    }

    /**
     * Each call asks both providers for a value and wraps the pair in a new task via newInstance.
     * The argument order is api first, then error receiver.
     */
    @Override
    public DefaultGetKeysBackupLastVersionTask get() {
        return newInstance(this.apiProvider.get(), this.errorReceiverProvider.get());
    }
}
