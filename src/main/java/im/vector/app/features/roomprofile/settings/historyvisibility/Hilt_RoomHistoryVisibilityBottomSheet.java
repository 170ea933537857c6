/*
 * Adds Hilt dependency injection to the room history visibility bottom sheet, sitting between
 * BaseEpoxyBottomSheet and that sheet. On attach it wraps the host context in a component-aware
 * ContextWrapper, builds a FragmentComponentManager when first needed, and injects the concrete
 * sheet through that component exactly once. getContext, the layout inflater and the default
 * ViewModel factory all return Hilt-aware versions, so code further down sees the fragment's
 * component. inject casts this to RoomHistoryVisibilityBottomSheet, so that class must be the one
 * extending this.
 */
package im.vector.app.features.roomprofile.settings.historyvisibility;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.bottomsheet.epoxy.BaseEpoxyBottomSheet;
import app.bottomsheet.epoxy.BaseViewState;
import app.bottomsheet.epoxy.RadioSheetItemModel;

public abstract class Hilt_RoomHistoryVisibilityBottomSheet<STATE extends BaseViewState, ACTION extends RadioSheetItemModel> extends BaseEpoxyBottomSheet<STATE, ACTION> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context so lookups through it reach this fragment's component; it is built once
   * by initializeComponentContext and then kept.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context only when componentContext is first built; while it is false,
   * getContext returns null whenever the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that a thread seeing a non-null value in the unlocked check of
   * fragmentComponentManager also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from setting members more than once, even though both onAttach overloads and
   * outside callers can reach it.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public Context getContext() {
    // After detach super.getContext() is null. With the flag false this returns null, as a plain
    // fragment would. With the flag true it returns the earlier wrapper, because the flag is only
    // ever set after componentContext exists.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapping happens only on the first call, so a later attach keeps the first wrapper;
      // onAttach(Activity) checks that the wrapper still belongs to the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  // Creates the component manager once, on first use.
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the fragment is attached again to a different activity than the one the stored
    // wrapper was made from, because the wrapper and component would still point at the old
    // activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(
      componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject during injection does
      // nothing.
      injected = true;
      ((RoomHistoryVisibilityBottomSheet_GeneratedInjector) generatedComponent()).injectRoomHistoryVisibilityBottomSheet(UnsafeCasts.<RoomHistoryVisibilityBottomSheet>unsafeCast(this));
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels obtained without an explicit factory can take their
    // dependencies from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component-aware context so views inflated by this sheet can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Re-declared abstract, which leaves the handling of a chosen ACTION to the concrete sheet.
   */
  @Override
  public abstract void didSelectAction(ACTION action);
}
