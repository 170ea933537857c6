/*
 * Base for the sync service. It builds its dependency component lazily and injects fields once,
 * before SyncAndroidService's onCreate runs. generatedComponent goes through componentManager,
 * which creates the manager at most once under componentManagerLock. injectService then casts the
 * component to VectorSyncServiceComponent and passes this service to it.
 */
package app.service.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.services.VectorSyncAndroidService;

import org.gallarel.android.sdk.api.session.sync.job.SyncAndroidService;

public abstract class HiltVectorSyncService extends SyncAndroidService implements GeneratedComponentManagerHolder {
    /**
     * This field must stay volatile for the double-checked locking in componentManager().
     * Without it, a thread could read a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    /**
     * Dedicated lock object rather than this, so creating the manager is kept apart from any other
     * synchronization on the service instance.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injection call, so a later call skips injection even if the first
     * attempt threw partway through.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Creates the component manager once, with double-checked locking.
    public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }

    public void injectService() {
        if (!injected) {
            injected = true;
            VectorSyncServiceComponent service = (VectorSyncServiceComponent) generatedComponent();
            service.injectSyncService(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate so injected fields are in place before the parent's startup
        // runs.
        injectService();
        super.onCreate();
    }
}
