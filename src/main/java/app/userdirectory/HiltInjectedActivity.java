/*
 * Base activity that wires Hilt field injection into UserSearchAddActivity. The constructor
 * registers a context-available callback, so inject runs as soon as the activity has a context.
 * inject asks the lazily built component manager for its component and hands this activity to it.
 * A boolean flag limits injection to one pass, and the view-model factory is wrapped so Hilt can
 * supply view models.
 */
package app.userdirectory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calbenex.app.features.userdirectory.UserSearchAddActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import platform.ActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedActivity extends ActivityBase
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked read in componentManager sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object cachedComponentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Uses double-checked locking. The unsynchronized null test skips the lock once the manager
     * exists, and the second test inside the lock stops two threads from each building one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null)
            synchronized (this.cachedComponentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs injection at most once per instance, because the flag is set before the call. The casts
     * require this object to be a UserSearchAddActivity and the component to implement
     * UserSearchAddComponent; otherwise they throw ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((UserSearchAddComponent) this.generatedComponent()).inject((UserSearchAddActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
