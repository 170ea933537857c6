/*
 * Provides final fields for every required view of a screen that hosts fragments beneath a header,
 * so code can reach them without repeated lookups. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout and passes the root to bind. bind casts the root,
 * then resolves thirteen child ids in a set order; it breaks out to throw on the first missing
 * view and builds the binding when all are found. The root ConstraintLayout is held both as
 * rootView and as root. Two fragment containers are bound, each under its own id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed only as View, so any widget class under this id is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View headerBackground;

  /**
   * One of two fragment container fields. This one comes from
   * ResourceIds.fragmentHostFragmentContainer and fragmentContainerView from
   * ResourceIds.fragmentHostContainer, each through its own lookup.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Stores the fifteen references as passed, with no checks; bind is the checked route.
   */
  public FragmentHostBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout root, @NonNull final View headerBackground,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ImageView avatarImage,
      @NonNull final ImageView iconImage, @NonNull final View dividerView,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final Button actionButton, @NonNull final ImageView badgeImage,
      @NonNull final TextView countText, @NonNull final TextView statusText,
      @NonNull final FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.root = root;
    this.headerBackground = headerBackground;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.statusText = statusText;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout parameters from the layout file
   * are not applied, and the caller must add the root to a parent itself.
   */
  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root, not
    // the parent; addView below does the attaching.
    View root = inflater.inflate(ResourceIds2.fragmentHost, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies which view was missing.
    int id;
    // Any null lookup breaks out of this labeled block past the return, into the code that builds
    // the error.
    missingId: {
      // The root is cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if the views exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.fragmentHostHeaderBackground;
      // This is the first lookup: if the header background is absent, the block exits at once and
      // none of the later ids are checked.
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostFragmentContainer;
      // A view found under this id that is not a FragmentContainerView throws ClassCastException
      // instead of taking the missing-view path.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostAvatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostIconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostDividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostActionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostBadgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostCountText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostStatusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.fragmentHostContainer;
      // This is the last of thirteen lookups; control reaches the constructor below only when it
      // succeeds.
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // rootView itself is never looked up; it was cast to ConstraintLayout above.
      return new FragmentHostBinding((ConstraintLayout) rootView, root, headerBackground,
          fragmentContainer, contentLayout, avatarImage, iconImage, dividerView, titleText,
          subtitleText, actionButton, badgeImage, countText, statusText, fragmentContainerView);
    }
    // For example, if the first twelve lookups succeed and only this last container is absent, id
    // still holds ResourceIds.fragmentHostContainer, and its full resource name goes into the
    // message. getResourceName throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
