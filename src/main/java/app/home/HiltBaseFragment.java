/*
 * Gives a view-binding fragment its Hilt dependency graph. A lazily created
 * FragmentComponentManager supplies the generated component, and the fragment's context and layout
 * inflater are wrapped so lookups reach that component. The default ViewModel factory is routed
 * through Hilt's fragment factory. On attach, the context wrapper is built once and the fragment
 * is injected through the component cast to HomeFragmentInjector. Because the wrapper is kept in
 * baseContext, attaching again to a different activity fails the state check instead of reusing
 * the old wrapper.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calbenex.app.features.home.HomeMainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import im.vector.app.core.platform.VectorBaseFragment;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding>
        extends VectorBaseFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Read outside the lock in componentManager(); volatile makes a manager built by another
     * thread visible fully constructed.
     */
    public volatile FragmentComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public ContextWrapper baseContext;
    public boolean contextInitialized;
    public boolean injected = false;

    /**
     * Double-checked locking: the unlocked null test keeps the common path lock-free, and the
     * second test inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                // double check
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // super.getContext() is null while the fragment is not attached.
        Context superContext = super.getContext();
        // Before attach, or after detach when contextInitialized was left false, there is no
        // context to wrap, so null is returned just as a plain fragment would.
        if (superContext == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    public final void initializeComponentContext() {
        // Wrap the host context only once.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only on the first wrap; when the flag says the fix is disabled,
            // contextInitialized is true and getContext() keeps returning the wrapper after the
            // host context is gone.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The androidx Fragment forwards onAttach(Context) to onAttach(Activity) when the host is
        // an activity, so injection may already have run there and the call below is then skipped
        // by the injected flag.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes views inflated by this fragment reach the fragment
        // component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt Fragments should only be attached to a single host Activity or Fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already wrapped context must belong to the same activity.
        ContextWrapper currentContext = baseContext;
        // currentContext is null on first attach; on a later attach, the activity behind the
        // existing wrapper must be the new host.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null
                        || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before the component call, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent())
                    .injectFragment((HomeMainFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

}
