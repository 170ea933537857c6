package im.vector.app.features.call.webrtc;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import fp.b_2;
import fp.c_2;
import fp.e_2;

import app.service.base.BaseService;

public abstract class Hilt_ScreenCaptureAndroidService extends BaseService implements c_2 {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final ServiceComponentManager componentManagerInternal() {
        // The lazy, locked creation yields one ServiceComponentManager per service, even with
        // concurrent first access.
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
        // This guard stops a second injection if inject() is called again.
        if (!injected) {
            injected = true;
            ((ScreenCaptureAndroidService_GeneratedInjector) generatedComponent()).injectScreenCaptureAndroidService((ScreenCaptureAndroidService) e_2.a(this));
        }
    }

    /**
     * Injection comes before super.onCreate(), so fields are already set when the base service's
     * onCreate runs.
     */
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public b_2 componentManager() {
        return componentManagerInternal();
    }
}
