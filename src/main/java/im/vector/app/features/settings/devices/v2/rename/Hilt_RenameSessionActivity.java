/*
 * Provides the base class for the rename-session activity that connects it to Hilt dependency
 * injection. The constructor registers a context-available listener, so inject runs when the
 * activity first receives its context, before subclass code reads injected fields. The activity
 * component manager is built lazily and shared by generatedComponent and inject. The default
 * ViewModel factory is replaced with one that asks the activity component for view models.
 */
package im.vector.app.features.settings.devices.v2.rename;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_RenameSessionActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the unlocked first read in lazyComponentManager sees a fully built
     * manager written by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set to true before injection runs, so any later call to inject, from the listener or
     * elsewhere, does nothing.
     */
    private boolean injected = false;

    public Hilt_RenameSessionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering from the constructor ties injection to the moment the activity gets its
        // context, not to a later lifecycle step a subclass might override.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models known to the activity component come from
        // it, and the rest fall back to the wrapped default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The cast assumes this object is a RenameSessionActivity, because the component's
            // injector method accepts only that type.
            injected = true;
            ((RenameSessionActivity_GeneratedInjector) generatedComponent()).injectRenameSessionActivity(dagger.hilt.internal.UnsafeCasts.<RenameSessionActivity>unsafeCast(this));
        }
    }

    /**
     * Creates the component manager on first use, guarded by double-checked locking.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock)  {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
