package im.vector.app.features.spaces.leave;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import d.b_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import fp.c_2;
import fp.e_2;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_SpaceLeaveAdvancedActivity<VB extends r2.a_2> extends VectorBaseActivity<VB> implements c_2 {
  /**
   * volatile lets the double-checked creation in componentManagerInternal publish a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_SpaceLeaveAdvancedActivity() {
    _initHiltInternal();
  }

  /**
   * Injection is deferred from the constructor to the context-available callback.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public fp.b_2 componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return cp.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injection call, so if that call throws, later calls will not retry
   * it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SpaceLeaveAdvancedActivity_GeneratedInjector) generatedComponent()).injectSpaceLeaveAdvancedActivity((SpaceLeaveAdvancedActivity) e_2.a(this));
    }
  }

  /**
   * The first caller creates the manager under componentManagerLock. Later calls read the volatile
   * field without taking the lock.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
