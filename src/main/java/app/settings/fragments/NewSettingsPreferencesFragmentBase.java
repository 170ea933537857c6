/*
 * Ties injection of the NewSettingsPreferencesFragment subclass to its lifecycle through a Hilt
 * FragmentComponentManager. Each onAttach wraps the host context once, then inject hands this
 * fragment to the component a single time. getContext and onGetLayoutInflater return wrapped
 * contexts so lookups and inflated views reach that component. The wrapper, manager and injected
 * flag are set on first use and never cleared.
 */
package app.settings.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calbenex.app.features.settings.preferences.NewSettingsPreferencesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import im.vector.app.features.settings.VectorSettingsBaseFragment;

public abstract class NewSettingsPreferencesFragmentBase extends VectorSettingsBaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment's own context
   * becomes null.
   */
  public boolean disableContextWrapping;

  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads from each building a manager.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails on reattaching to a different activity, which the cached wrapper would still point at;
    // on first attach componentContext is null, so the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Reports null for a detached fragment unless the fix is disabled, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both fields are set only once, so later changes to the host context are not picked up.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone is wrapped so views inflated here can reach the fragment component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call returns at once, and a failed
      // injection is not retried.
      injected = true;
      ((NewSettingsPreferencesComponent) generatedComponent()).injectNewSettingsPreferencesFragment(UnsafeCasts.<NewSettingsPreferencesFragment>unsafeCast(this));
    }
  }
}
