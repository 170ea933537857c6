/*
 * Base for ReactionButton, a LinearLayout, that fills its injected fields while it is being built.
 * Each of the four constructors calls the matching superclass constructor and then inject().
 * inject() takes the component from a lazily created ViewComponentManager, casts it to the
 * ReactionButton injector and injects this view. The injected flag keeps later calls from
 * injecting again.
 */
package im.vector.app.features.reactions.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class for {@link ReactionButton} that injects it on construction.
 */
public abstract class Hilt_ReactionButton extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ReactionButton(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  public final ViewComponentManager viewComponentManager() {
    // The manager is created on first use, with no locking, and the same one is returned after
    // that.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later call does nothing, even one made
      // after an injection that threw.
      injected = true;
      ((ReactionButton_GeneratedInjector) generatedComponent()).injectReactionButton(UnsafeCasts.<ReactionButton>unsafeCast(this));
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return viewComponentManager();
  }

  public Hilt_ReactionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ReactionButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @TargetApi(21)
  public Hilt_ReactionButton(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    // This constructor carries the TargetApi(21) mark because the four-argument LinearLayout
    // constructor it calls is the API 21 form.
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
