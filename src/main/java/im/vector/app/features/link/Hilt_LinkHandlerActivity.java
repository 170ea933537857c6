/*
 * Base activity that sets up Hilt injection for LinkHandlerActivity and passes its view-binding
 * type VB through to VectorBaseActivity. The constructor defers injection to a context-available
 * callback. Injection and component lookups share one ActivityComponentManager, which is built at
 * most once under a lock. The default ViewModel factory is replaced by one that lets Hilt provide
 * this activity's view models and falls back to the inherited factory.
 */
package im.vector.app.features.link;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import im.vector.app.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LinkHandlerActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile is required for the double-checked locking below; without it, a thread could see a
   * manager reference whose construction has not finished.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens once even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  public Hilt_LinkHandlerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injecting here instead of in the constructor means the activity already has a Context, and
    // it still runs before onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the delegate, used for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // Rechecked under the lock, because another thread may have created the manager between the
      // outer check and acquiring the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LinkHandlerActivity_GeneratedInjector) generatedComponent()).injectLinkHandlerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
