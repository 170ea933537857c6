/*
 * Binds a ConstraintLayout Flow helper together with an image, a button and a text view. Unlike a
 * binding that creates its own root, inflate adds the layout's views into the caller's parent and
 * then binds the parent itself. The binding's root is therefore the caller's container. bind
 * checks four IDs in order and throws naming the first one missing.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;
import res.LayoutIds;

public final class FlowLayoutBinding implements ViewBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView textView;

  public FlowLayoutBinding(@NonNull View rootView, @NonNull Flow flow,
      @NonNull ImageView imageView, @NonNull Button button, @NonNull TextView textView) {
    this.rootView = rootView;
    this.flow = flow;
    this.imageView = imageView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required because it becomes the binding's root. This check fails before any
    // inflation happens.
    if (parent == null) throw new NullPointerException("parent");
    // The two-argument inflate attaches to a non-null parent, so the new views are already
    // children of parent when bind searches it.
    inflater.inflate(LayoutIds.flow_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FlowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow != null) {
        id = Ids.flowImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
          id = Ids.teapotButton;
          Button button = ViewBindings.findChildViewById(rootView, id);
          if (button != null) {
            id = Ids.flowText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
              // rootView is kept as a plain View, so no cast is made and any container type is
              // accepted.
              return new FlowLayoutBinding(rootView, flow, imageView, button, textView);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
