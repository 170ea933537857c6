/*
 * Binds a settings screen rooted at a LinearLayout. It covers a toolbar, header, subtitle and
 * footer texts, an icon, five switches, a theme input layout with its edit text, a divider, a
 * progress bar and scroll and content containers. A one-argument inflate is offered for use
 * without a parent. bind looks up sixteen children in a fixed order and throws, naming the first
 * missing id. The constructor takes them in that same lookup order, which differs from the order
 * the fields are declared in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

/**
 * ViewBinding for activity_settings.xml.
 */
public final class SettingsFormBinding implements ViewBinding {
  /**
   * The root as cast by bind; a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  public final LinearLayout rootView;

  public final SwitchMaterial enableNotificationsSwitch;
  public final SwitchMaterial notificationSoundSwitch;
  public final SwitchMaterial notificationVibrateSwitch;
  /**
   * Declared among the switches, but it is the first constructor argument after the root.
   * Positional callers must follow the parameter order, not this field order.
   */
  public final LinearLayout contentContainer;
  public final SwitchMaterial showMessageContentSwitch;
  public final SwitchMaterial readReceiptsSwitch;
  public final TextInputEditText themeEditText;
  public final TextView headerText;
  public final TextView subtitleText;

  /**
   * Bound as plain View, so any view class under the divider id satisfies bind.
   */
  public final View divider;
  public final TextView footerText;
  public final ProgressBar progressBar;

  public final ImageView iconView;
  public final ScrollView scrollContainer;
  public final TextInputLayout themeTextInputLayout;
  public final MaterialToolbar toolbar;

  /**
   * Takes sixteen child views. Several share a type: five SwitchMaterial and three TextView.
   * Swapping two same-typed arguments still compiles and would assign the wrong views to fields,
   * so bind is the call that keeps the order right.
   */
  public SettingsFormBinding(LinearLayout rootView,
      LinearLayout contentContainer,

      SwitchMaterial enableNotificationsSwitch,

      SwitchMaterial notificationSoundSwitch,

      SwitchMaterial notificationVibrateSwitch,

      SwitchMaterial showMessageContentSwitch,

      SwitchMaterial readReceiptsSwitch,

      TextInputEditText themeEditText,

      TextView headerText,

      TextView subtitleText,

      View divider,

      TextView footerText,

      ProgressBar progressBar,

      ImageView iconView,

      ScrollView scrollContainer,

      TextInputLayout themeTextInputLayout,

      MaterialToolbar toolbar) {
    this.rootView = rootView;

    this.contentContainer = contentContainer;

    this.enableNotificationsSwitch = enableNotificationsSwitch;

    this.notificationSoundSwitch = notificationSoundSwitch;

    this.notificationVibrateSwitch = notificationVibrateSwitch;

    this.showMessageContentSwitch = showMessageContentSwitch;

    this.readReceiptsSwitch = readReceiptsSwitch;

    this.themeEditText = themeEditText;

    this.headerText = headerText;

    this.subtitleText = subtitleText;

    this.divider = divider;

    this.footerText = footerText;

    this.progressBar = progressBar;

    this.iconView = iconView;

    this.scrollContainer = scrollContainer;

    this.themeTextInputLayout = themeTextInputLayout;

    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false. The root gets no layout params from a parent,
   * and the null parent never reaches addView.
   */
  public static SettingsFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent true, the root is added before bind checks any child. A null
   * parent in that case throws from addView.
   */
  public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if contentContainer and all five switches resolve but themeEditText is missing, the
   * walk stops at the seventh lookup. The message names themeEditText, and headerText through
   * toolbar are never searched.
   */
  public static SettingsFormBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.enableNotificationsSwitch;
      SwitchMaterial enableNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.notificationSoundSwitch;
      SwitchMaterial notificationSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSoundSwitch == null) {
        break missingId;
      }

      id = R.id.notificationVibrateSwitch;
      SwitchMaterial notificationVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.showMessageContentSwitch;
      SwitchMaterial showMessageContentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showMessageContentSwitch == null) {
        break missingId;
      }

      id = R.id.readReceiptsSwitch;
      SwitchMaterial readReceiptsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptsSwitch == null) {
        break missingId;
      }

      id = R.id.themeEditText;
      TextInputEditText themeEditText = ViewBindings.findChildViewById(rootView, id);
      if (themeEditText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.themeTextInputLayout;
      TextInputLayout themeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeTextInputLayout == null) {
        break missingId;
      }

      // The toolbar field is filled from id settingsToolbar, so a missing toolbar is reported
      // under that name.
      id = R.id.settingsToolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All sixteen children exist here; only the root cast can still fail.
      return new SettingsFormBinding((LinearLayout) rootView, contentContainer, enableNotificationsSwitch,
          notificationSoundSwitch, notificationVibrateSwitch, showMessageContentSwitch, readReceiptsSwitch,
          themeEditText, headerText, subtitleText, divider, footerText, progressBar, iconView, scrollContainer,
          themeTextInputLayout, toolbar);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
