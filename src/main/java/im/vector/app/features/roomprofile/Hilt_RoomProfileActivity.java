/*
 * Base activity for the room profile screen that ties Hilt field injection to the activity
 * lifecycle. The constructor registers a listener, and when the activity's context becomes
 * available, inject() takes the component from the ActivityComponentManager and fills the
 * RoomProfileActivity fields through RoomProfileActivity_GeneratedInjector. The component manager
 * is built lazily once and shared by componentManager(), generatedComponent() and inject(). The
 * default ViewModel factory is also routed through Hilt.
 */
package im.vector.app.features.roomprofile;

import androidx.lifecycle.ViewModelProvider;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_RoomProfileActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManagerInternal sees a manager that another
     * thread has fully published.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so a second context-available callback does not inject the fields again.
     */
    private boolean injected = false;

    public Hilt_RoomProfileActivity() {
        super();
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback rather than running in the constructor, so the fields
        // are set once the activity has a context.
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {

            @Override
            public void onContextAvailable(android.content.Context context) {
                Hilt_RoomProfileActivity.this.inject();
            }
        });
    }

    @Override
    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return this.componentManagerInternal();
    }

    /**
     * componentManagerInternal calls this hook at most once per activity and caches the result, so
     * an override runs once.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the fallback, so Hilt's activity factory can hand
        // ViewModels it does not manage to the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call returns at once even while the
            // first injection is still running.
            injected = true;
            ((im.vector.app.features.roomprofile.RoomProfileActivity_GeneratedInjector) generatedComponent()).injectRoomProfileActivity(dagger.hilt.internal.UnsafeCasts.<im.vector.app.features.roomprofile.RoomProfileActivity>unsafeCast(this));
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
