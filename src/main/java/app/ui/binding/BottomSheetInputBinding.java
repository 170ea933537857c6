/*
 * Holds typed references to the views of a ScrollView-rooted input layout. inflate builds the
 * hierarchy from ResourceIds2.bottom_sheet_input_0, adds it to a parent only on request, and hands
 * the root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id it
 * could not find, so no partly filled binding is ever produced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import im.vector.app.core.ui.views.BottomSheetActionButton;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the result of {@link LayoutInflater#inflate(int, ViewGroup)} with {@code
 * layout/bottom_sheet_input_0} to generate a type-safe reference to the inflated view
 * hierarchy.
 */
@SuppressWarnings("this-escape")
public final class BottomSheetInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it, and scrollView refers to the
   * same object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final BottomSheetActionButton actionButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so there
   * is no separate id for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stores the views as given without checking them; only bind guarantees that every argument was
   * actually found.
   */
  public BottomSheetInputBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull TextView messageText, @NonNull BottomSheetActionButton actionButton,
      @NonNull Button positiveButton, @NonNull Button negativeButton,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull ScrollView scrollView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, when given, only supplies layout parameters
    // and the returned view is the layout's own root, which is what bind expects; attaching is
    // done explicitly below.
    View root = inflater.inflate(ResourceIds2.bottom_sheet_input_0, parent, false);
    // With attachToParent true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id whose lookup
    // returned null; lookups run in declaration order, so if both inputEditText and inputLayout
    // are missing, only inputEditText is reported.
    missingId: {
      id = ResourceIds.inputEditText;
      TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ResourceIds.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds.messageTextView;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.bottomSheetActionButton;
      // The cast requires the view with this id to be a BottomSheetActionButton; a view of another
      // type fails with ClassCastException rather than returning null.
      BottomSheetActionButton actionButton = (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.positiveButton;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIds.negativeButton;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIds.titleTextView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.descriptionTextView;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is left unchanged here; a root that is not a
      // ScrollView fails with ClassCastException instead of the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = ResourceIds.iconImageView;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new BottomSheetInputBinding((ScrollView) rootView, input, inputLayout, messageText,
          actionButton, positiveButton, negativeButton, titleText, descriptionText, scrollView,
          iconImage);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/entry name, so a missing iconImageView yields a message ending in that id's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
