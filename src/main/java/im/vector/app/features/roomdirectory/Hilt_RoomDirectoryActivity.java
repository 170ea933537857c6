/*
 * Base for RoomDirectoryActivity that injects it only once its Context is available, not inside
 * the constructor. The constructor registers a listener that calls inject(). inject() takes the
 * component from a lazily built ActivityComponentManager, casts it to the RoomDirectoryActivity
 * injector and injects this activity, and the injected flag limits this to one time. The class
 * also swaps the default ViewModel factory for one that comes from Hilt.
 */
package im.vector.app.features.roomdirectory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RoomDirectoryActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the unlocked null check in activityComponentManager sees a fully
   * built manager once another thread has stored it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RoomDirectoryActivity() {
    _initHiltInternal();
  }

  /**
   * Injects the activity once its context becomes available.
   */
  private void _initHiltInternal() {
    // Injection runs from this callback, so injected fields are still unset while the constructor
    // and field initialisers run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
    // This is double-checked locking. The outer check skips the lock once a manager exists, and
    // the inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a second context callback or a direct call
      // to inject() has no effect.
      injected = true;
      ((RoomDirectoryActivity_GeneratedInjector) this.generatedComponent()).injectRoomDirectoryActivity(UnsafeCasts.<RoomDirectoryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory is handed to Hilt's activity factory, and the factory Hilt
    // returns is used in its place.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }
}
