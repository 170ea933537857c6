/*
 * Hilt base activity that injects ThreadsActivity's dependencies as soon as the activity has a
 * context. The constructor registers a context-available listener that calls inject. inject gets
 * the component from the lazily created ActivityComponentManager, casts it to
 * ThreadsActivity_GeneratedInjector and injects this instance. The injected flag stops a second
 * context callback from injecting twice. The default ViewModel factory is wrapped so that Hilt can
 * supply view models.
 */
package im.vector.app.features.home.room.threads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_ThreadsActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile makes the double-checked creation in getComponentManager publish a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final java.lang.Object componentManagerLock = new java.lang.Object();

    private boolean injected = false;

    public Hilt_ThreadsActivity() {
        super();
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so injection runs at that moment.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @java.lang.Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed in, so Hilt's factory can build other view
        // models with it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the activity's members once, when its context becomes available.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ThreadsActivity_GeneratedInjector) generatedComponent()).injectThreadsActivity(UnsafeCasts.<ThreadsActivity>unsafeCast(this));
        }
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the internal component manager, creating it once under a lock.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The first null check skips the lock on the common path. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
