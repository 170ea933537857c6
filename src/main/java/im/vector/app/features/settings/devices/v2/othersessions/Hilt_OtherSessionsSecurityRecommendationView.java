/*
 * Base ConstraintLayout for OtherSessionsSecurityRecommendationView that injects its dependencies
 * through Hilt from every constructor. Each constructor calls the superclass first and then
 * inject(). inject() creates a ViewComponentManager on first use, gets its component and casts it
 * to the view's injector. The injected flag limits this to one injection per instance.
 */
package im.vector.app.features.settings.devices.v2.othersessions;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtherSessionsSecurityRecommendationView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on the first call to viewComponentManager; no lock or volatile guards it.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_OtherSessionsSecurityRecommendationView(Context context) {
    super(context);
    inject();
  }

  public Hilt_OtherSessionsSecurityRecommendationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_OtherSessionsSecurityRecommendationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  /**
   * The four-argument ConstraintLayout constructor needs API level 21, hence the annotation.
   */
  @TargetApi(21)
  public Hilt_OtherSessionsSecurityRecommendationView(Context context, AttributeSet attrs, int defStyle,
      int defStyleResource) {
    super(context, attrs, defStyle, defStyleResource);
    inject();
  }

  public GeneratedComponentManager componentManager() {
    return viewComponentManager();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set first, so calling inject() again after construction leaves the injected
    // fields as they are.
    if (!injected) {
      injected = true;
      ((OtherSessionsSecurityRecommendationView_GeneratedInjector) generatedComponent()).injectOtherSessionsSecurityRecommendationView((OtherSessionsSecurityRecommendationView) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ViewComponentManager viewComponentManager() {
    // This is checked on each call, so the manager exists before the first generatedComponent()
    // call made during construction.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
