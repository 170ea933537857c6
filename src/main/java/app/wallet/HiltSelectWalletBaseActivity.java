package app.wallet;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.calbenex.app.features.walletconnect.SelectWalletActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import im.vector.app.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A base activity that sets up Hilt injection for {@link SelectWalletActivity}.
 * @param <VB> The ViewBinding class for the associated activity.
 */
public abstract class HiltSelectWalletBaseActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {

  // Generated Component holder.
  public volatile ActivityComponentManager componentManager;

  // Lock for component holder.
  public final Object componentLock = new Object();

  // Whether the activity component is marked as created.
  public boolean injected = false;

  public HiltSelectWalletBaseActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the context first
    // becomes available.
    _initHiltInternal();
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field publishes the built manager safely, and at most one
   * manager is created.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag means only the first context-available callback injects; later calls do nothing.
    if (!injected) {
      // Marks the activity component as created before injecting to avoid re-entry if
      // inject() is called during injection.
      injected = true;
      ((SelectWalletActivityComponent) generatedComponent()).injectActivity((SelectWalletActivity) UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models can receive injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }
}
