/*
 * Hooks Hilt injection into SearchActivity. The constructor registers a context-available
 * listener, and when the activity receives its context that listener calls inject(). inject() asks
 * the lazily built ActivityComponentManager for its component and lets the component fill
 * SearchActivity's fields. The manager is created once under a lock and then shared by
 * generatedComponent() and inject(). The default ViewModel factory is also routed through the
 * activity component.
 */
package im.vector.app.features.home.room.detail.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_SearchActivity<VB extends ViewBinding> extends VectorBaseActivity<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager() sees a fully built manager
     * from any thread; it stays null until first requested.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that the injector runs at most once per instance, even if the
     * context-available callback fires again.
     */
    private boolean injected = false;

    public Hilt_SearchActivity() {
        // Registering in the constructor makes the listener fire during the activity's creation,
        // ahead of code that reads injected fields.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Reads from the shared manager, which is created on first use.
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook that is called at most once, from inside the lock in componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads from both creating a manager.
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
        // The flag is set before injecting, so a re-entrant call made during injection does
        // nothing.
        if (!injected) {
            injected = true;
            ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory so that ViewModels bound in the activity component
        // can be created, with the default factory passed along as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
