/*
 * Wires the edit-user-name bottom sheet into Hilt. It lazily builds one FragmentComponentManager,
 * wraps the fragment's context and layout inflater around the fragment, and injects the sheet
 * through EditUserNameBottomSheetComponent. Each onAttach variant first wraps the context and then
 * calls inject, whose body runs only once per instance. getContext returns the wrapped context
 * instead of the host's, and the default ViewModel factory is passed through Hilt's fragment
 * factory.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.calbenex.app.features.walletconnect.EditUserNameBottomSheet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.flags.FragmentContextFixFlag;

import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetDialogFragment<VB extends ViewBinding>
    extends VectorBaseBottomSheetDialogFragment<VB> implements GeneratedComponentManagerHolder {
  // Generated Component holder.
  public volatile FragmentComponentManager componentManager;

  // Lock for component holder.
  public final Object componentLock = new Object();

  // Whether the fragment component is marked as created.
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock on the fast path, and
    // the second null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Component context management.
  public ContextWrapper componentContext;
  public boolean isAppLevelContext;

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no host context, unless the app-level context flag was
    // set when the wrapper was first made.
    if (super.getContext() == null && !isAppLevelContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Initialize the component manager context.
   */
  public final void initializeComponentContext() {
    // Built once and kept, so later calls and a second onAttach reuse the same wrapper; the flag
    // is read from the host context at that same moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isAppLevelContext = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment once; called from both {@code onAttach} variants.
   */
  public void inject() {
    if (!injected) {
      // Marks the fragment component as created before injecting to avoid re-entry if
      // inject() is called during injection.
      injected = true;
      ((EditUserNameBottomSheetComponent) generatedComponent()).injectEditUserNameSheet((EditUserNameBottomSheet) UnsafeCasts.unsafeCast(this));
    }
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
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper around the fragment, leaving the host's inflater
    // unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
