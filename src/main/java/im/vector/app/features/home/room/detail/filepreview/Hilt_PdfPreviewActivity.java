/*
 * Base activity that injects PdfPreviewActivity's dependencies once a context exists. The
 * constructor registers an OnContextAvailableListener whose callback calls inject. inject takes
 * the component from an ActivityComponentManager, which is built lazily under double-checked
 * locking. It then casts the component to PdfPreviewActivity_GeneratedInjector and injects this
 * activity. The default ViewModel factory is swapped for Hilt's activity factory, so view models
 * can receive injected values.
 */
package im.vector.app.features.home.room.detail.filepreview;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_PdfPreviewActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value also sees a fully built manager, which the
   * unlocked first check in componentManager relies on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PdfPreviewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the activity has no usable context while its
    // constructor runs.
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

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both passed the first check from
        // creating two managers.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and call, so repeated context callbacks or direct inject calls inject
      // only once.
      injected = true;
      ((PdfPreviewActivity_GeneratedInjector) generatedComponent()).injectPdfPreviewActivity((PdfPreviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
