/*
 * Base class giving WidgetActivity Hilt injection on top of VectorBaseActivity. Construction adds
 * an OnContextAvailableListener whose callback calls inject, so fields are filled once a Context
 * exists. generatedComponent and componentManager both go through getComponentManagerInternal,
 * which creates the ActivityComponentManager on first use; inject casts the component to the
 * WidgetActivity injector and runs it only the first time. The default ViewModel factory is routed
 * through DefaultViewModelFactories.
 */
package im.vector.app.features.widgets;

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

public abstract class Hilt_WidgetActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WidgetActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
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
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
      // The lock with a second null check keeps two racing threads from both creating a manager;
      // after creation the outer check skips locking.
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
      // The flag flips before injection, so later calls do nothing.
      injected = true;
      ((WidgetActivity_GeneratedInjector) generatedComponent()).injectWidgetActivity(UnsafeCasts.<WidgetActivity>unsafeCast(this));
    }
  }
}
