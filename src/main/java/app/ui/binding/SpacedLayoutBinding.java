/*
 * Exposes typed references to a ConstraintLayout-rooted layout containing a nested
 * ConstraintLayout, a LinearLayout row, five ImageViews, five Space views, a Button and five
 * TextViews, all required. inflate creates the hierarchy from ResourceIds2.view_spaced_layout_0,
 * attaches it only when asked, and calls bind. bind walks eighteen ids in a fixed order. It either
 * returns a binding with every field non-null or throws a NullPointerException naming the first id
 * that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the result of {@link LayoutInflater#inflate(int, ViewGroup)} with {@code
 * layout/view_spaced_layout_0} to generate a type-safe reference to the inflated view
 * hierarchy.
 */
@SuppressWarnings("this-escape")
public final class SpacedLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is distinct from contentLayout, which is
   * a child found by ResourceIds.constraintLayoutContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final LinearLayout actionRow;

  /**
   * imageOne comes from ResourceIds.imageView while imageTwo and imageThree come from
   * spacedImageView2 and spacedImageView3; match fields to ids by the lookups in bind, not by
   * numbering.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * The five Space fields are looked up like any other view, so removing one from the layout makes
   * bind throw even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Space spaceFive;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * Assigns the nineteen references in parameter order without checks; the argument order must
   * match bind's call, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  public SpacedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView leadingIcon,
      @NonNull LinearLayout actionRow, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull Space spaceOne,
      @NonNull Space spaceTwo, @NonNull Space spaceThree, @NonNull Space spaceFour,
      @NonNull Space spaceFive, @NonNull Button button, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leadingIcon = leadingIcon;
    this.actionRow = actionRow;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.spaceThree = spaceThree;
    this.spaceFour = spaceFour;
    this.spaceFive = spaceFive;
    this.button = button;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the bound view; the parent only informs
    // layout parameters, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds2.view_spaced_layout_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from constraintLayoutContainer through trailingIconImageView in field order; id
    // is reassigned before each one, so a break leaves it at the earliest missing view; if space3
    // and textView2 are both absent, space3 is reported.
    missingId: {
      id = ResourceIds.constraintLayoutContainer;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.leadingImageView;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ResourceIds.actionContainer;
      LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ResourceIds.imageView;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.spacedImageView2;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.spacedImageView3;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ResourceIds.space;
      Space spaceOne = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = ResourceIds.space2;
      Space spaceTwo = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = ResourceIds.space3;
      Space spaceThree = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      id = ResourceIds.space4;
      Space spaceFour = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceFour == null) {
        break missingId;
      }

      id = ResourceIds.space5;
      Space spaceFive = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceFive == null) {
        break missingId;
      }

      // A view with this id that is not a Button fails the cast with ClassCastException rather
      // than producing null and the missing-view message.
      id = ResourceIds.spacedLayoutButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // textOne uses ResourceIds.textView, without a numeric suffix, while the other four use
      // textView2 to textView5.
      id = ResourceIds.textView;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.textView2;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.textView3;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.textView4;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ResourceIds.textView5;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = ResourceIds.trailingIconImageView;
      ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new SpacedLayoutBinding((ConstraintLayout) rootView, contentLayout, leadingIcon,
          actionRow, imageOne, imageTwo, imageThree, spaceOne, spaceTwo, spaceThree, spaceFour,
          spaceFive, button, textOne, textTwo, textThree, textFour, textFive, trailingIcon);
    }
    // Reached only through a break; getResourceName turns the recorded id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
