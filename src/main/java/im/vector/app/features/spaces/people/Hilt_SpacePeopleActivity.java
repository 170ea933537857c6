/*
 * Wires dependency injection into the space people activity. The constructor registers a
 * context-available listener, and that listener calls inject, which sets injected so later calls
 * do nothing. Injection takes the activity component from a component manager that is created
 * lazily on first access and shared by componentManager, generatedComponent and inject. The
 * component is cast to SpacePeopleActivity_GeneratedInjector, and this object is cast to
 * SpacePeopleActivity so the component can fill that subclass's fields. The default view-model
 * factory is routed through the same injection library.
 */
package im.vector.app.features.spaces.people;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_SpacePeopleActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so the double-checked read in getActivityComponentManager sees a fully
     * constructed manager when another thread published it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays true after the first inject call, so the component never fills the activity's fields a
     * second time.
     */
    private boolean injected = false;

    public Hilt_SpacePeopleActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection is deferred to this listener because the context is not yet attached while the
        // constructor runs, and the component needs this activity to exist as a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public GeneratedComponentManager<Object> componentManager() {
        return getActivityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's own default factory so injectable view models can be built for this
        // activity, with the superclass factory passed in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Building the component here is the first point where getActivityComponentManager may
            // have to create the manager.
            SpacePeopleActivity_GeneratedInjector injector = ((SpacePeopleActivity_GeneratedInjector) generatedComponent());
            SpacePeopleActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectSpacePeopleActivity(activity);
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getActivityComponentManager() {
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
