/*
 * Gives the review-terms activity its Hilt activity component and injects it as soon as a context
 * is available. The constructor registers a context-available listener whose callback calls
 * inject. inject gets the component through generatedComponent, which builds the
 * ActivityComponentManager lazily under a lock, and the injected flag stops a second injection.
 * Default view model lookups are also routed through Hilt's activity factory.
 */
package im.vector.app.features.terms;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import platform.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ReviewTermsActivity extends ActivityBase implements GeneratedComponentManagerHolder {
  // Generated Component holder.
  private volatile ActivityComponentManager componentManager;

  // Used to synchronize singleton instantiation across multiple threads.
  private final Object componentManagerLock = new Object();

  // True if we have injected the activity.
  private boolean injected = false;

  public Hilt_ReviewTermsActivity() {
    super();
    // The listener is registered in the constructor, before the activity can receive its context.
    // This means injection runs when the context arrives, with no onCreate override needed.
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
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Same double-checked locking as the service uses. The volatile field plus a recheck under
    // componentManagerLock mean only one ActivityComponentManager is created, even when the first
    // calls race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Overridden so that view models requested without an explicit factory go through DefaultViewModelFactories.getActivityFactory. The
    // superclass's default factory is passed in as an argument.
    return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector runs, so a repeated context-available callback or a
    // reentrant call leaves the fields as they were first injected.
    if (!injected) {
      injected = true;
      ((ReviewTermsActivity_GeneratedInjector) generatedComponent()).injectReviewTermsActivity((ReviewTermsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
