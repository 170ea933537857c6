/*
 * Base activity that sets up Dagger Hilt field injection for BugReportActivity. The constructor
 * adds a listener that runs `inject` once the activity's context becomes available.
 * `generatedComponent`, `componentManager` and `inject` all go through one lazily created
 * component manager. The `injected` flag ensures the fields are injected at most once per activity
 * instance.
 */
package im.vector.app.features.rageshake;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_BugReportActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, because `lazyComponentManager` reads this field outside the lock and must not see a
   * partly constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call, so later calls to `inject` return without injecting
   * again.
   */
  private boolean injected = false;

  public Hilt_BugReportActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs from the context-available callback instead of the constructor, because the
        // activity has no context while it is being constructed.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt-bound view models can be created, passing the
    // superclass factory along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, with double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to the BugReportActivity injector and injects this activity, and only the
   * first call has any effect.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BugReportActivity_GeneratedInjector) generatedComponent()).injectBugReportActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
