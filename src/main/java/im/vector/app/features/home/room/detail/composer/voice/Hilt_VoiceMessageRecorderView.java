/*
 * Base view that injects the voice recorder view's dependencies as soon as it is built. Each of
 * the four constructors runs the ConstraintLayout constructor first and then inject. On the first
 * call, inject lazily creates a ViewComponentManager through componentManager, takes its
 * component, casts it to VoiceMessageRecorderView_GeneratedInjector and injects this view.
 */
package im.vector.app.features.home.room.detail.composer.voice;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceMessageRecorderView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_VoiceMessageRecorderView(Context context) {
    super(context);
    inject();
  }

  public Hilt_VoiceMessageRecorderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * Marked for API 21 because the four-argument View constructor exists only from that level
   * onward.
   */
  @TargetApi(21)
  public Hilt_VoiceMessageRecorderView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public Hilt_VoiceMessageRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // The manager is built on first use and then reused, so every generatedComponent call returns
    // the component of the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a later call to inject returns without
      // injecting again, even one made during the injection itself.
      injected = true;
      ((VoiceMessageRecorderView_GeneratedInjector) generatedComponent()).injectVoiceMessageRecorderView((VoiceMessageRecorderView) UnsafeCasts.unsafeCast(this));
    }
  }
}
