/*
 * Sets up dependency injection for an activity built on VectorBaseActivity, with the same steps
 * used for incoming shares. A constructor-registered listener calls inject() when a context
 * becomes available. inject() obtains the component from a lazily created ActivityComponentManager
 * and injects the SignedOutActivity subclass. The manager is created once under
 * componentManagerLock and then reused by every accessor. The default ViewModel factory is
 * replaced by Hilt's activity factory layered on the superclass one.
 */
package im.vector.app.features.signout.hard;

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

public abstract class Hilt_SignedOutActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile for the double-checked locking in getComponentManager(), so the unlocked
   * read never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set once injection starts, so later context-available callbacks or direct calls skip it.
   */
  private boolean injected = false;

  public Hilt_SignedOutActivity() {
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
   * Public and non-final, so a subclass can supply another manager; it is invoked only from inside
   * the locked section.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marking injection done before calling the injector stops a reentrant call from injecting a
      // second time.
      injected = true;
      ((SignedOutActivity_GeneratedInjector) generatedComponent()).injectSignedOutActivity(UnsafeCasts.<SignedOutActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check stops two threads that both passed the outer check from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
