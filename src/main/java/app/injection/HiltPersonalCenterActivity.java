/*
 * Base activity that builds its Hilt activity component lazily and injects the subclass once, as
 * soon as a context is available. The constructor registers a listener that calls inject. inject
 * gets the component through generatedComponent, which goes through the double-checked
 * componentManager, and hands the activity to the settings activity component. The injected flag
 * stops later calls from injecting again.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calbenex.app.features.personal.PersonalCenterSettingsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class HiltPersonalCenterActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unsynchronized first null check in componentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltPersonalCenterActivity() {
        // Registered in the constructor so injection happens when the activity's context becomes
        // available, without subclasses calling inject themselves.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, passing the superclass factory
        // in as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PersonalCenterSettingsActivityComponent) generatedComponent()).inject((PersonalCenterSettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
