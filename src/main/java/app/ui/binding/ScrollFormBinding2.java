/*
 * Binds the scroll_form layout: a NestedScrollView root over a form with two guidelines, a title
 * image, title and subtitle texts, a TextInputLayout, a button and three spacers. inflate builds
 * the layout detached from parent, adds it only when attachToParent is true, and calls bind. bind
 * looks up all ten children by id in one fixed order and throws naming the first absent id.
 * Otherwise it returns a binding whose final fields point at the found views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ScrollFormBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Space bottomSpacer;

  /**
   * Holds the TextInputLayout container; the field's type is TextInputLayout, not an EditText.
   */
  @NonNull
  public final TextInputLayout editText;

  @NonNull
  public final Space middleSpacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  /**
   * bind requires the guidelines and spacers just like the visible views, so a layout change that
   * drops one makes binding throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button button;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Space topSpacer;

  /**
   * The constructor takes parameters in bind's lookup order: guidelines, image, texts, input,
   * button, spacers. Title and subtitle share a type, as do the three spacers, so swapping them in
   * bind's call would compile yet bind the wrong views.
   */
  public ScrollFormBinding2(@NonNull final NestedScrollView rootView,
      @NonNull final Guideline startGuideline, @NonNull final Guideline endGuideline,
      @NonNull final ImageView titleImage, @NonNull final TextView title,
      @NonNull final TextView subtitle, @NonNull final TextInputLayout editText,
      @NonNull final Button button, @NonNull final Space topSpacer,
      @NonNull final Space middleSpacer, @NonNull final Space bottomSpacer) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.editText = editText;
    this.middleSpacer = middleSpacer;
    this.subtitle = subtitle;
    this.title = title;
    this.titleImage = titleImage;
    this.endGuideline = endGuideline;
    this.button = button;
    this.startGuideline = startGuideline;
    this.topSpacer = topSpacer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding2 bind(@NonNull final View rootView) {
    final int id;
    // Example: if scroll_form_title_image is missing, the two guidelines are found first, id
    // becomes that image's id, and the seven later lookups are skipped.
    missingId: {
      final Guideline startGuideline = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_start_guideline);
      if (startGuideline == null) {
        id = ResourceIds.scroll_form_start_guideline;
        break missingId;
      }

      final Guideline endGuideline = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_end_guideline);
      if (endGuideline == null) {
        id = ResourceIds.scroll_form_end_guideline;
        break missingId;
      }

      final ImageView titleImage = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_title_image);
      if (titleImage == null) {
        id = ResourceIds.scroll_form_title_image;
        break missingId;
      }

      final TextView title = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_title);
      if (title == null) {
        id = ResourceIds.scroll_form_title;
        break missingId;
      }

      final TextView subtitle = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_subtitle);
      if (subtitle == null) {
        id = ResourceIds.scroll_form_subtitle;
        break missingId;
      }

      final TextInputLayout editText = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_edit_text);
      if (editText == null) {
        id = ResourceIds.scroll_form_edit_text;
        break missingId;
      }

      final Button button = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_button);
      if (button == null) {
        id = ResourceIds.scroll_form_button;
        break missingId;
      }

      final Space topSpacer = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_top_spacer);
      if (topSpacer == null) {
        id = ResourceIds.scroll_form_top_spacer;
        break missingId;
      }

      final Space middleSpacer = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_middle_spacer);
      if (middleSpacer == null) {
        id = ResourceIds.scroll_form_middle_spacer;
        break missingId;
      }

      final Space bottomSpacer = ViewBindings.findChildViewById(rootView, ResourceIds.scroll_form_bottom_spacer);
      if (bottomSpacer == null) {
        id = ResourceIds.scroll_form_bottom_spacer;
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast assumes a NestedScrollView root.
      return new ScrollFormBinding2((NestedScrollView) rootView, startGuideline, endGuideline,
          titleImage, title, subtitle, editText, button, topSpacer, middleSpacer,
          bottomSpacer);
    }
    // The message uses the resource name rather than the raw integer id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is created with parent's layout params but not attached, so bind receives the
    // layout's own root whatever attachToParent is.
    final View root = inflater.inflate(LayoutIds.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
