/*
 * Assembles a PushersWorker for Dagger from nine dependencies: a WorkManagerProvider, a
 * PusherStore, a user id String, a PushersSyncHelper, a PushConfig, a PushWorkerDependency, a
 * PusherTaskConfig, a PusherEventStore and a TaskExecutor. The constructor and create only store
 * the nine providers. get() resolves them in declaration order and hands the values to
 * newInstance, whose parameter order must match the PushersWorker constructor exactly. Unlike the
 * task factories in this package, it uses the TaskExecutor from the sdk task package rather than
 * GlobalTaskExecutor.
 */
package app.pushers.di;

import javax.inject.Provider;

import app.pushers.config.PushConfig;
import livedata.PusherStore;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class PusherWorkerFactory implements dagger.internal.Factory<PushersWorker> {
    /**
     * The worker receives the resolved WorkManagerProvider object itself, not a work manager taken
     * from it.
     */
    public final Provider<WorkManagerProvider> workManagerProvider;

    public final Provider<PusherStore> pusherStoreProvider;

    /**
     * The user id comes from a plain String provider and reaches the worker unchecked.
     */
    public final Provider<String> userIdProvider;

    public final Provider<PushersSyncHelper> helperProvider;

    public final Provider<PushConfig> configProvider;

    public final Provider<PushWorkerDependency> dependencyProvider;

    /**
     * Named store but typed PusherTaskConfig. Dagger matches on the type, so the name has no
     * effect on injection.
     */
    public final Provider<PusherTaskConfig> storeProvider;

    /**
     * Named source but typed PusherEventStore; here too only the type decides what is injected.
     */
    public final Provider<PusherEventStore> sourceProvider;

    public final Provider<TaskExecutor> taskExecutorProvider;

    public PusherWorkerFactory(Provider<WorkManagerProvider> workManagerProvider,
                               Provider<PusherStore> pusherStoreProvider, Provider<String> userIdProvider,
                               Provider<PushersSyncHelper> helperProvider, Provider<PushConfig> configProvider,
                               Provider<PushWorkerDependency> dependencyProvider,
                               Provider<PusherTaskConfig> storeProvider,
                               Provider<PusherEventStore> sourceProvider,
                               Provider<TaskExecutor> taskExecutorProvider) {
        this.workManagerProvider = workManagerProvider;
        this.pusherStoreProvider = pusherStoreProvider;
        this.userIdProvider = userIdProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    public static PusherWorkerFactory create(Provider<WorkManagerProvider> workManagerProvider,
                                             Provider<PusherStore> pusherStoreProvider,
                                             Provider<String> userIdProvider,
                                             Provider<PushersSyncHelper> helperProvider,
                                             Provider<PushConfig> configProvider,
                                             Provider<PushWorkerDependency> dependencyProvider,
                                             Provider<PusherTaskConfig> storeProvider,
                                             Provider<PusherEventStore> sourceProvider,
                                             Provider<TaskExecutor> taskExecutorProvider) {
        return new PusherWorkerFactory(workManagerProvider, pusherStoreProvider,
                userIdProvider, helperProvider, configProvider, dependencyProvider,
                storeProvider, sourceProvider, taskExecutorProvider);
    }

    /**
     * Lets code that already holds the nine values build a worker without providers. Each argument
     * goes straight to the PushersWorker constructor in the same position.
     */
    public static PushersWorker newInstance(WorkManagerProvider workManagerProvider,
                                            PusherStore pusherStore, String userId,
                                            PushersSyncHelper helper,
                                            PushConfig config,
                                            PushWorkerDependency dependency,
                                            PusherTaskConfig store,
                                            PusherEventStore source,
                                            TaskExecutor taskExecutor) {
        return new PushersWorker(workManagerProvider, pusherStore, userId, helper,
                config, dependency, store, source, taskExecutor);
    }

    /**
     * A new PushersWorker is built on every call, and all nine providers are invoked each time, so
     * any unscoped dependency is created anew for each worker.
     */
    @Override
    public PushersWorker get() {
        return newInstance(workManagerProvider.get(), pusherStoreProvider.get(),
                userIdProvider.get(), helperProvider.get(), configProvider.get(),
                dependencyProvider.get(), storeProvider.get(), sourceProvider.get(),
                taskExecutorProvider.get());
    }
}
