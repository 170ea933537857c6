/*
 * Base for ReleaseNotesActivity that performs its member injection once a Context becomes
 * available. The constructor registers a context-available listener that calls inject. inject asks
 * the lazily built ActivityComponentManager for its component and hands it this activity, cast to
 * ReleaseNotesActivity. generatedComponent and componentManager share that same manager. The
 * default ViewModel factory is wrapped by DefaultViewModelFactories around the superclass factory.
 */
package im.vector.app.features.home.room.list.home.release;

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

public abstract class Hilt_ReleaseNotesActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
    // Generated Component holder.
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject act at most once, even if the context-available callback fires again later.
     */
    private boolean injected = false;

    public Hilt_ReleaseNotesActivity() {
        // Registering here, before any Context exists, makes injection run when the activity first
        // receives its Context, with no call needed from subclasses.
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
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the component manager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    // Creates the component manager once, using double-checked locking.
    public final ActivityComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager. The volatile field lets readers outside the lock see
                // the finished manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated or reentrant inject does
            // nothing. The cast succeeds only if the component implements
            // ReleaseNotesActivity_GeneratedInjector.
            injected = true;
            ((ReleaseNotesActivity_GeneratedInjector) generatedComponent()).injectReleaseNotesActivity(UnsafeCasts.<ReleaseNotesActivity>unsafeCast(this));
        }
    }
}
