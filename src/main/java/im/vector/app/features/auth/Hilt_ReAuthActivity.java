/*
 * Wires dependency injection into the re-auth activity. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() takes the component from
 * a lazily created ActivityComponentManager and injects the ReAuthActivity subclass through it.
 * That manager is built once per activity and shared by componentManager(), generatedComponent()
 * and inject(). The injected flag stops a second injection, and the ViewModel factory is wrapped
 * so injected ViewModels can be supplied.
 */
package im.vector.app.features.auth;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import platform.ActivityBase;

public abstract class Hilt_ReAuthActivity extends ActivityBase implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in lazyComponentManager sees a fully constructed
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() call and never cleared, so an instance is injected at most once.
     */
    private boolean injected = false;

    public Hilt_ReAuthActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering from the constructor makes injection run as soon as the activity receives a
        // context, without subclasses having to call inject() themselves.
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            });
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is layered over the superclass default factory, which remains
        // the fallback for ViewModels Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is raised before injecting, so a nested or repeated call returns at the check
        // above instead of injecting twice.
        injected = true;
        ((ReAuthActivity_GeneratedInjector) generatedComponent())
                .injectReAuthActivity((ReAuthActivity) UnsafeCasts.unsafeCast(this));
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
