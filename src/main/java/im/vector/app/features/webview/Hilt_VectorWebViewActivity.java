/*
 * Base class that lets Hilt inject VectorWebViewActivity while it keeps extending
 * VectorBaseActivity. The constructor registers a context-available listener, so injection runs as
 * soon as the activity receives its Context. inject looks up the activity component through a
 * lazily built ActivityComponentManager, casts it to the VectorWebViewActivity injector and hands
 * it this activity; the injected flag limits that to one run. The default ViewModel factory is
 * wrapped by DefaultViewModelFactories so Hilt can supply view models.
 */
package im.vector.app.features.webview;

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

public abstract class Hilt_VectorWebViewActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by getComponentManagerInternal; volatile so a thread taking the unlocked
   * null check sees the fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VectorWebViewActivity() {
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
      // Set before the injector call so a repeated context callback or a direct inject call
      // returns without injecting again.
      injected = true;
      ((VectorWebViewActivity_GeneratedInjector) generatedComponent()).injectVectorWebViewActivity(UnsafeCasts.<VectorWebViewActivity>unsafeCast(this));
    }
  }
}
