/*
 * Base for the call service. It builds its dependency component lazily and injects fields once,
 * before the parent's onCreate runs. componentManager creates the manager at most once under a
 * lock, and generatedComponent asks that manager for the component. inject casts the component to
 * CallServiceComponent and hands it this service, guarded by the injected flag.
 */
package app.service.base;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import service.BaseService;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.services.CallAndroidService;

public abstract class HiltCallAndroidService extends BaseService implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }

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

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // CallServiceComponent.
            CallServiceComponent service = ((CallServiceComponent) generatedComponent());
            service.injectCallService(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are in place before the
        // parent's startup code runs.
        inject();
        super.onCreate();
    }
}
