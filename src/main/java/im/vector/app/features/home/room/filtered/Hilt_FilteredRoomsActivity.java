/*
 * Gives FilteredRoomsActivity its dependency injection as soon as a context exists. The
 * constructor registers a listener that calls inject. inject fetches the generated component
 * through a lazily created component manager, casts it to the generated injector and fills the
 * activity's fields, at most once. The default ViewModel factory is wrapped with Hilt's activity
 * factory around the base one.
 */
package im.vector.app.features.home.room.filtered;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import im.vector.app.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_FilteredRoomsActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile makes a manager assigned under the lock visible to threads that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FilteredRoomsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking creates the manager once. The second null test stops two threads that
    // both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeat calls do nothing, so fields are injected only on the first call.
    if (!injected) {
      injected = true;
      ((FilteredRoomsActivity_GeneratedInjector) generatedComponent()).injectFilteredRoomsActivity((FilteredRoomsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
