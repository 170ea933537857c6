/*
 * Binds the views of a checkable room list item whose root is a FrameLayout: an item layout,
 * avatar and status images, a CheckableConstraintLayout, a secondary ConstraintLayout, an action
 * button and seven text views. inflate builds the layout from LayoutIds.checkableRoomItem,
 * optionally attaches it to a parent, and then passes the root to bind. bind resolves each child
 * by id in declaration order and constructs the binding. If a child cannot be found, it throws a
 * NullPointerException naming the first such id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.platform.CheckableConstraintLayout;

import res.LayoutIds;
import app.di.ResourceIds;

public final class CheckableRoomItemBinding implements ViewBinding {
  /**
   * The root narrowed to FrameLayout; bind casts the passed view, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CheckableConstraintLayout checkableLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView firstDetailText;

  @NonNull
  public final TextView secondDetailText;

  public CheckableRoomItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CheckableConstraintLayout checkableLayout,
      @NonNull ImageView statusImage, @NonNull TextView detailText, @NonNull ConstraintLayout secondaryLayout,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull Button actionButton,
      @NonNull TextView firstDetailText, @NonNull TextView secondDetailText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.checkableLayout = checkableLayout;
    this.statusImage = statusImage;
    this.detailText = detailText;
    this.secondaryLayout = secondaryLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionButton = actionButton;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Thirteen child lookups run in a fixed order. Before each, id is overwritten with the id about
   * to be searched, so a null result breaks out with id still naming that view. Order therefore
   * decides which id is reported when several are absent: if both statusImage and actionButton are
   * missing, only statusImage's name appears. The generic lookup result is cast to the local's
   * type, so a view found under an id but of another class fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public static CheckableRoomItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = ResourceIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.roomTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.roomSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.checkableLayout;
      CheckableConstraintLayout checkableLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkableLayout == null) {
        break missingId;
      }

      id = ResourceIds.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = ResourceIds.roomDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryLayout;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = ResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.firstDetailText;
      TextView firstDetailText = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailText == null) {
        break missingId;
      }

      id = ResourceIds.secondDetailText;
      TextView secondDetailText = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailText == null) {
        break missingId;
      }

      // Casting the root here, after the thirteen lookups, means a non-FrameLayout root with a
      // missing child still yields the missing-id exception first.
      return new CheckableRoomItemBinding((FrameLayout) rootView, itemLayout, avatarImage,
          titleText, subtitleText, checkableLayout, statusImage, detailText, secondaryLayout,
          labelText, valueText, actionButton, firstDetailText, secondDetailText);
    }
    // Only reached via break; id holds the failing lookup's id, which getResourceName turns into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params, then adds
   * the view itself when attachToParent is true. A true flag with a null parent throws at addView.
   * The returned binding's root is the inflated view, not the parent.
   */
  @NonNull
  public static CheckableRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.checkableRoomItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
