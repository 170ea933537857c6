/*
 * Base class for SpaceCreationActivity that performs Hilt field injection once the activity has a
 * context. The constructor registers a listener that calls inject. inject asks the lazily built
 * ActivityComponentManager for the activity component and injects the concrete
 * SpaceCreationActivity. The injected flag limits injection to one run. getComponentManager uses
 * double-checked locking on componentManagerLock with a volatile field, so callers share one
 * manager.
 */
package im.vector.app.features.spaces;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import platform.ActivityBase;

public abstract class Hilt_SpaceCreationActivity extends ActivityBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_SpaceCreationActivity() {
      super();
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Injection waits until a context is available instead of running in the constructor.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_SpaceCreationActivity.this.inject();
         }
      });
   }

   public dagger.hilt.internal.GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Wraps the parent default factory so view models can come from Hilt, with the parent factory
    * passed in as the fallback.
    */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SpaceCreationActivity_GeneratedInjector)this.generatedComponent()).injectSpaceCreationActivity((SpaceCreationActivity)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
