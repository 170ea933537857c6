/*
 * Wires a LinearLayout subclass into Hilt. Each of the four constructors calls super first and
 * then inject(). inject() fetches the view's component through a lazily created
 * ViewComponentManager and asks it to fill PlainTextComposerLayout's fields. The injected flag
 * turns repeat inject calls into no-ops, so a view is injected at most once even if inject is
 * called again.
 */
package im.vector.app.features.home.room.detail.composer;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base view for {@link PlainTextComposerLayout} that injects its dependencies through Hilt.
 */
public abstract class Hilt_PlainTextComposerLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManagerInternal first runs; after that, generatedComponent and
   * componentManager return the same manager.
   */
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_PlainTextComposerLayout(Context context) {
    super(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManagerInternal() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an inject() reached again during injection
      // returns immediately instead of injecting twice.
      injected = true;
      ((PlainTextComposerLayout_GeneratedInjector) generatedComponent()).injectPlainTextComposerLayout(UnsafeCasts.<PlainTextComposerLayout>unsafeCast(this));
    }
  }

  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  public Hilt_PlainTextComposerLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
