/*
 * Base ConstraintLayout for VectorInviteView that injects dependencies from every one of its four
 * constructors, so fields are set before the view is used. The ViewComponentManager is created on
 * first use and kept, with no locking. inject casts the component to
 * VectorInviteView_GeneratedInjector and passes this view to it. The injected flag makes any call
 * after the first do nothing.
 */
package im.vector.app.features.invite;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_VectorInviteView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Starts false, and inject sets it before injecting, so repeat calls from subclasses or callers
   * skip a second injection.
   */
  private boolean injected;

  public Hilt_VectorInviteView(Context context) {
    super(context);
    inject();
  }
  public Hilt_VectorInviteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }
  public Hilt_VectorInviteView(Context context, AttributeSet attrs,
          int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument ConstraintLayout constructor exists only from API 21, hence the annotation.
   */
  @TargetApi(21)
  public Hilt_VectorInviteView(Context context, AttributeSet attrs,
          int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public final ViewComponentManager viewComponentManager() {
    // Plain lazy check with no lock; the first caller creates the manager, and later calls reuse
    // it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    // In Hilt's ViewComponentManager, false means the view takes no fragment bindings, so its
    // component hangs off the activity.
    return new ViewComponentManager(this, false);
  }

  public GeneratedComponentManager componentManager() {
    return viewComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VectorInviteView_GeneratedInjector) generatedComponent()).injectVectorInviteView(UnsafeCasts.unsafeCast(this));
    }
  }
}
