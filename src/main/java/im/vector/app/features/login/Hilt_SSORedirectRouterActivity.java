/*
 * Base activity for SSORedirectRouterActivity that adds Hilt injection to a plain
 * AppCompatActivity. Both constructors register the same context-available listener, so injection
 * happens whichever one a subclass calls. inject fetches the component from a lazily built
 * ActivityComponentManager, casts it to the injector interface and fills the activity's fields
 * once. The default ViewModel factory is replaced by Hilt's, which wraps AppCompatActivity's own.
 */
package im.vector.app.features.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SSORedirectRouterActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated inject calls, from the listener or a subclass, do
   * nothing after the first.
   */
  private boolean injected = false;

  public Hilt_SSORedirectRouterActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SSORedirectRouterActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The layout-id constructor must also register the listener; an activity built through it
    // would otherwise never be injected.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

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
      injected = true;
      ((SSORedirectRouterActivity_GeneratedInjector) generatedComponent())
          .injectSSORedirectRouterActivity(UnsafeCasts.<SSORedirectRouterActivity>unsafeCast(this));
    }
  }

  // Lazily creates the component manager (double-checked locking).
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so that only one manager is created when two threads race past
        // the first null check; volatile makes the stored manager visible to other threads.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
