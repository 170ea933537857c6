/*
 * Wraps a ConstraintLayout-rooted layout with one required EditText: inflate builds it from
 * ResourceIds2.view_edit_text_05 and passes the root to bind, which finds the EditText by id or
 * throws a NullPointerException naming ResourceIds.editText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the result of {@link LayoutInflater#inflate(int, ViewGroup)} with {@code
 * layout/view_edit_text_05} to generate a type-safe reference to the inflated view
 * hierarchy.
 */
@SuppressWarnings("this-escape")
public final class EditTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  public EditTextBinding2(@NonNull ConstraintLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the view handed to bind;
    // attaching, which needs a non-null parent, happens only when requested.
    View root = inflater.inflate(ResourceIds2.view_edit_text_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-ConstraintLayout root surfaces as
      // ClassCastException, not as the missing-view message.
      return new EditTextBinding2((ConstraintLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
