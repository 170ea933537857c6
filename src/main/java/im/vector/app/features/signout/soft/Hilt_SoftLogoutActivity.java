package im.vector.app.features.signout.soft;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.features.login.LoginActivity;

/**
 * Holds no component manager of its own; the cast in inject() relies on a superclass implementing
 * GeneratedComponentManagerHolder.
 */
public abstract class Hilt_SoftLogoutActivity extends LoginActivity {
  private boolean injected = false;

  public Hilt_SoftLogoutActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject dependencies as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Does not call super.inject(), so only the SoftLogoutActivity injector runs from here, once per
   * instance.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SoftLogoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSoftLogoutActivity(UnsafeCasts.<SoftLogoutActivity>unsafeCast(this));
    }
  }
}
