/*
 * Base fragment that injects its subclass through a lazily built Hilt fragment component and hands
 * out a Hilt context wrapper instead of the raw host context. Either onAttach overload builds the
 * wrapper once, records the context-fix flag, and then injects at most once through the
 * PersonalCenterFragment component. getContext and the layout inflater both return wrapped
 * contexts, so lookups and inflated views go through the fragment component.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calbenex.app.features.personal.PersonalCenterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.flags.FragmentContextFixFlag;

import im.vector.app.core.platform.VectorBaseFragment;

public abstract class HiltPersonalCenterFragment<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseFragment<VB> implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;
    /**
     * Set from the context-fix flag when the wrapper is built. While it is true, getContext keeps
     * returning the cached wrapper even after the superclass reports no context.
     */
    public boolean contextInitialized;
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Stays null before attach unless the context fix flag is set.
    @Override
    public Context getContext() {
        // Null is returned only while the host has no context and contextInitialized is false.
        // With no flag bound, a detached fragment therefore still gets its old wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are set only on the first call, so later attaches keep the first wrapper
            // and the first flag value.
            contextInitialized = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PersonalCenterFragmentComponent) generatedComponent()).inject((PersonalCenterFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that inflated views see this fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // componentContext is never cleared, so attaching again to a different activity fails here
        // instead of reusing a wrapper around the old one. Reattaching to the same activity
        // passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initializeComponentContext();
        inject();
    }


}
