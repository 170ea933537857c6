/*
 * Binds a progress layout with a ConstraintLayout root, a progress bar and a message text. Both
 * inflate overloads end in bind. bind resolves the two children and throws on the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class ProgressBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public ProgressBinding2(ConstraintLayout p0, ProgressBar p1,
      TextView p2) {
    this.rootLayout = p0;
    this.progressBar = p1;
    this.messageText = p2;
  }

  public static ProgressBinding2 bind(View rootView) {
    int id;
    // A break from this block carries the id of the missing view to the throw.
    missingId: {
      id = ResourceIds.progressBar;
      ProgressBar progressBar_field = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar_field == null) {
        break missingId;
      }

      id = ResourceIds.progressMessageText;
      TextView messageText_field = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText_field == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ProgressBinding2((ConstraintLayout) rootView, progressBar_field, messageText_field);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProgressBinding2 inflate(LayoutInflater inflater) {
    // The parent is null, so the layout is never attached. attachToParent stays false here, which
    // keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  public static ProgressBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the root itself. When parent is null, the inflater has no
    // container to derive layout params from.
    View root = inflater.inflate(ResourceIds2.progressLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
