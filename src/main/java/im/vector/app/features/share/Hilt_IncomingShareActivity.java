/*
 * Sets up dependency injection for an activity built on VectorBaseActivity. A listener registered
 * in the constructor calls inject() once a context exists. inject() lazily creates an
 * ActivityComponentManager and has its component fill the fields of the IncomingShareActivity
 * subclass. The one manager is shared by generatedComponent(), componentManager() and inject().
 * The default ViewModel factory is also wrapped so ViewModels are resolved through Hilt, with the
 * superclass factory as the base.
 */
package im.vector.app.features.share;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IncomingShareActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it outside the lock sees the fully built manager from the
   * double-checked creation below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the field injection runs at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_IncomingShareActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject dependencies as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Called by getComponentManager() only while the field is still null and the lock is held, so a
   * subclass override also runs once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels it knows about, and the superclass factory is passed in as
    // the base it builds on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second inject() call made during injection
      // returns without injecting again.
      injected = true;
      ((IncomingShareActivity_GeneratedInjector) generatedComponent()).injectIncomingShareActivity(UnsafeCasts.<IncomingShareActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the first check and acquiring the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
