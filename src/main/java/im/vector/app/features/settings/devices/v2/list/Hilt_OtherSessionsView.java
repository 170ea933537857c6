/*
 * Base view that wires dependency injection into OtherSessionsView. Each of the four constructors
 * runs the ConstraintLayout super constructor and then inject. inject lazily builds a
 * ViewComponentManager, gets its component, casts it to OtherSessionsView_GeneratedInjector and
 * asks it to inject this view. The injected flag limits injection to one run per instance.
 */
package im.vector.app.features.settings.devices.v2.list;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtherSessionsView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_OtherSessionsView(Context context) {
    super(context);
    inject();
  }

  public Hilt_OtherSessionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * The four-argument View constructor, with defStyleRes, exists only from API 21, hence the
   * annotation on this overload alone.
   */
  @TargetApi(21)
  public Hilt_OtherSessionsView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public Hilt_OtherSessionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on first use. Constructors reach this through inject, so the manager
    // normally exists by the time construction ends.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated or re-entrant call to inject
      // returns at once instead of injecting twice.
      injected = true;
      ((OtherSessionsView_GeneratedInjector) generatedComponent())
      .injectOtherSessionsView(UnsafeCasts.<OtherSessionsView>unsafeCast(this));
    }
  }
}
