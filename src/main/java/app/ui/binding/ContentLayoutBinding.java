/*
 * Gives typed access to a ConstraintLayout-rooted layout that hosts a FragmentContainerView
 * alongside several ImageViews, TextViews, a Button and plain Views. inflate creates the hierarchy
 * from ResourceIds2.activity_content_layout, attaches it to a parent only on request, and
 * delegates to bind. bind resolves twelve required children by id in a fixed order. A successful
 * bind returns a binding whose fields are all non-null; the first failed lookup aborts with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the result of {@link LayoutInflater#inflate(int, ViewGroup)} with {@code
 * layout/activity_content_layout}.
 */
@SuppressWarnings("this-escape")
public final class ContentLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is distinct from contentLayout, which is
   * looked up as a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no cast is applied and any view type carrying this id is accepted;
   * the same holds for separator.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Looked up by ResourceIds.general_layout. Several field names differ from their ids
   * (avatarImage from icon_imageView, badgeImage from left_icon_imageView, actionButton from
   * accept_btn, iconImage from cancel_icon_imageView), so trace a field to the layout through
   * bind's lookups.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView detailText;

  /**
   * Stores the thirteen references without checks; a binding built here rather than through bind
   * carries no guarantee that the views exist.
   */
  public ContentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull View separator, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull Button actionButton,
      @NonNull ImageView iconImage, @NonNull TextView timeText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.separator = separator;
    this.nameText = nameText;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and the parent, if any,
    // only informs layout parameters; attachToParent then adds the root explicitly and requires a
    // non-null parent.
    View root = inflater.inflate(ResourceIds2.activity_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before calling findChildViewById, so a break leaves id pointing at the
    // missing view; lookups run from divider to detailTextView, and only the earliest missing one
    // is reported.
    missingId: {
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.contentFragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.general_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.icon_imageView;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.left_icon_imageView;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.middlePlaceHolderView;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.name_textView;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.status_textView;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.accept_btn;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.cancel_icon_imageView;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.time_textView;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.detailTextView;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new ContentLayoutBinding((ConstraintLayout) rootView, divider, fragmentContainer,
          contentLayout, avatarImage, badgeImage, separator, nameText, statusText, actionButton,
          iconImage, timeText, detailText);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
