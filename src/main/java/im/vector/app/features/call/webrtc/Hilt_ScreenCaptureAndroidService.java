/*
 * Hilt base for ScreenCaptureAndroidService. onCreate injects the service's fields before running
 * BaseService.onCreate, using a service component that componentManagerInternal creates lazily and
 * at most once.
 */
package im.vector.app.features.call.webrtc;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import service.BaseService;

public abstract class Hilt_ScreenCaptureAndroidService extends BaseService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation below publishes a complete manager to threads
     * that skip the lock.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so inject does its work only on the first call.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager componentManagerInternal() {
        // The unlocked check avoids locking once the manager exists. The locked re-check keeps
        // concurrent first calls from creating two managers.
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
            ((ScreenCaptureAndroidService_GeneratedInjector) generatedComponent()).injectScreenCaptureAndroidService((ScreenCaptureAndroidService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so that the fields are already set before any code in
        // super.onCreate runs.
        inject();
        super.onCreate();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }
}
