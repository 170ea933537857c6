/*
 * Binds the onboarding server-selection screen, rooted at a NestedScrollView. It covers three
 * spacer views, two guidelines, an image, a title, server text, a URL input layout and two
 * buttons. inflate creates the tree and calls bind, which resolves all eleven children in order.
 * The first id not found stops the walk and is reported by name in a NullPointerException. Each
 * field is final and is set once by the constructor, in the same order that bind looks the views
 * up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import app.R;

/**
 * ViewBinding for fragment_onboarding.xml.
 */
public final class OnboardingBinding implements ViewBinding {
  /**
   * NestedScrollView because bind casts the root to it; getRoot returns this typed reference.
   */
  public final NestedScrollView rootView;

  public final Space extraTopSpaceView;

  /**
   * Filled from the topMarginSpace id rather than an id matching this name; it is the same id
   * FormFieldBinding uses for its spacer.
   */
  public final Space signinFooterFillerView;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final ImageView server_select_image;

  public final TextView server_select_title;

  public final TextView server_text;

  /**
   * The layout that wraps the URL field. No separate EditText is bound here, so the typed text is
   * reached through this layout's getEditText.
   */
  public final TextInputLayout server_url_input_layout;

  public final Button continue_button;

  public final Button signinPasswordNext;

  public final Space signinFooterSpacerView;

  public OnboardingBinding(NestedScrollView rootView, Space extraTopSpaceView,
      Space signinFooterFillerView,
      Guideline topGuideline,
      Guideline bottomGuideline,
      ImageView server_select_image,
      TextView server_select_title,
      TextView server_text,
      TextInputLayout server_url_input_layout,
      Button continue_button,
      Button signinPasswordNext,
      Space signinFooterSpacerView) {
    this.rootView = rootView;
    this.extraTopSpaceView = extraTopSpaceView;
    this.signinFooterFillerView = signinFooterFillerView;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.server_select_image = server_select_image;
    this.server_select_title = server_select_title;
    this.server_text = server_text;
    this.server_url_input_layout = server_url_input_layout;
    this.continue_button = continue_button;
    this.signinPasswordNext = signinPasswordNext;
    this.signinFooterSpacerView = signinFooterSpacerView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null and receives the root before bind runs,
   * so a missing child still leaves the root attached.
   */
  public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if extraTopSpaceView through server_text resolve but server_url_input_layout does
   * not, id is R.id.server_url_input_layout at the break. continue_button, signinPasswordNext and
   * signinFooterSpacerView are then never looked up.
   */
  public static OnboardingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.extraTopSpaceView;
      Space extraTopSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (extraTopSpaceView == null) {
        break missingId;
      }

      // If the layout lacks this id, the error names topMarginSpace, not signinFooterFillerView.
      id = R.id.topMarginSpace;
      Space signinFooterFillerView = ViewBindings.findChildViewById(rootView, id);
      if (signinFooterFillerView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.server_select_image;
      ImageView server_select_image = ViewBindings.findChildViewById(rootView, id);
      if (server_select_image == null) {
        break missingId;
      }

      id = R.id.server_select_title;
      TextView server_select_title = ViewBindings.findChildViewById(rootView, id);
      if (server_select_title == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView server_text = ViewBindings.findChildViewById(rootView, id);
      if (server_text == null) {
        break missingId;
      }

      id = R.id.server_url_input_layout;
      TextInputLayout server_url_input_layout = ViewBindings.findChildViewById(rootView, id);
      if (server_url_input_layout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continue_button = ViewBindings.findChildViewById(rootView, id);
      if (continue_button == null) {
        break missingId;
      }

      id = R.id.signinPasswordNext;
      Button signinPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (signinPasswordNext == null) {
        break missingId;
      }

      id = R.id.signinFooterSpacerView;
      Space signinFooterSpacerView = ViewBindings.findChildViewById(rootView, id);
      if (signinFooterSpacerView == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast throws ClassCastException if the root is
      // not a NestedScrollView.
      return new OnboardingBinding((NestedScrollView) rootView, extraTopSpaceView, signinFooterFillerView,
          topGuideline, bottomGuideline, server_select_image, server_select_title, server_text,
          server_url_input_layout, continue_button, signinPasswordNext, signinFooterSpacerView);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so a layout edit fails
    // at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
