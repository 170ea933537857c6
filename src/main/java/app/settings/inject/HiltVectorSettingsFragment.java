/*
 * Base fragment for a settings screen that supplies a dependency-injection component and wraps the
 * fragment's context with it. It also injects the voice and video settings fragment once on
 * attach. Both onAttach overloads build the wrapped context before calling inject(). Injection
 * reads generatedComponent(), whose manager is created lazily under a lock.
 */
package app.settings.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flags.FragmentContextFixFlag;

import com.calbenex.app.features.settings.voip.NewSettingsVoiceVideoFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import im.vector.app.features.settings.VectorSettingsBaseFragment;

public abstract class HiltVectorSettingsFragment extends VectorSettingsBaseFragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerInstance;
  public final Object componentManagerLock = new Object();
  public ContextWrapper componentContext;
  public boolean componentContextReady;
  public boolean injected = false;

  /**
   * Uses double-checked locking. The volatile field lets the unlocked read see a fully built
   * manager, and the second null check under the lock stops two threads from each creating one.
   */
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

  /**
   * Returns null while the fragment has no host context and the wrapper is not marked ready.
   * Otherwise it builds the wrapper on first use and returns it in place of the raw context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only once. Later calls keep the first wrapper and the first ready flag.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextReady = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The injected flag keeps a second onAttach from injecting again. The casts throw
   * ClassCastException if the component is not a SettingsVoiceVideoComponent or this fragment is
   * not a NewSettingsVoiceVideoFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingsVoiceVideoComponent) generatedComponent()).injectVoiceVideoFragment((NewSettingsVoiceVideoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Clones the inflater with a component-wrapped context, so views inflated here see the same
   * wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Rejects a repeat attach to an activity other than the one the existing wrapper came from.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
