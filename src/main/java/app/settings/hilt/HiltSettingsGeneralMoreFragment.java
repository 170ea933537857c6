/*
 * Hilt base class for SettingsGeneralMoreFragment. On attach it wraps the host context in a Hilt
 * fragment context wrapper and injects members once, through the generated component. The
 * component manager is created lazily with double-checked locking on a private lock. getContext
 * and the layout inflater both return the wrapper instead of the raw context, so context reads see
 * the Hilt one. Both onAttach overloads do the same three steps in order: the superclass call,
 * then wrapper setup, then injection.
 */
package app.settings.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calbenex.app.features.settings.general.SettingsGeneralMoreFragment;

import app.flags.FragmentContextFixFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import im.vector.app.features.settings.VectorSettingsBaseFragment;

public abstract class HiltSettingsGeneralMoreFragment extends VectorSettingsBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once during the first setup and reused afterwards; it stays null until onAttach or
     * getContext runs with a host attached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free first check in componentManager never observes a partly built
     * manager from another thread.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run, even though both onAttach overloads call inject.
     */
    public boolean injected = false;
    /**
     * Set from FragmentContextFixFlag when the wrapper is made. If it is true, getContext still
     * returns the old wrapper once the host context is null.
     */
    public boolean disableGetContext;
    private void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls change neither.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }
    public final FragmentComponentManager componentManager() {
        // Outer check avoids locking once the manager exists; the inner check under the lock keeps
        // racing threads from building two.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = this.createComponentManager();
                }
            }
        }

        return this.hiltComponentManager;
    }
    /**
     * Overridable hook that componentManager invokes at most once for each instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    @Override
    public Context getContext() {
        // Returns null when there is no host context, unless the flag keeps the earlier wrapper in
        // service.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.contextWrapper;
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, passing the superclass factory as the default for
        // view model creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public void inject() {
        if (!this.injected) {
            // Setting the flag first means a second call never reaches the component again.
            this.injected = true;
            ((SettingsGeneralMoreFragmentComponent) this.generatedComponent()).inject((SettingsGeneralMoreFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a Hilt wrapper, so anything inflated with it sees that wrapper.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, which would otherwise create the wrapper on
        // a first attach.
        ContextWrapper currentContext = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity, catching a retained
        // fragment holding an old wrapper.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
