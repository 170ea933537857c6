/*
 * Binds the image_flow layout, which is inflated straight into an existing parent rather than
 * returned as a root of its own. inflate requires a non-null parent, inflates the layout into it,
 * and then calls bind on that parent. As a result, the binding's root is the parent view and the
 * four children are looked up beneath it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ImageFlowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Flow layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView2;

  public ImageFlowBinding(@NonNull final View rootView, @NonNull final ImageView imageView,
      @NonNull final Flow layout, @NonNull final TextView textView,
      @NonNull final ImageView imageView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFlowBinding bind(@NonNull final View rootView) {
    final int id;
    // Lookups run in a fixed order and the first absent id ends the block. For example, if
    // image_flow_layout is missing, the text and second image are never searched, and the message
    // names image_flow_layout.
    missingId: {
      final ImageView imageView = ViewBindings.findChildViewById(rootView, ResourceIds.image_flow_image);
      if (imageView == null) {
        id = ResourceIds.image_flow_image;
        break missingId;
      }

      final Flow layout = ViewBindings.findChildViewById(rootView, ResourceIds.image_flow_layout);
      if (layout == null) {
        id = ResourceIds.image_flow_layout;
        break missingId;
      }

      final TextView textView = ViewBindings.findChildViewById(rootView, ResourceIds.image_flow_text);
      if (textView == null) {
        id = ResourceIds.image_flow_text;
        break missingId;
      }

      final ImageView imageView2 = ViewBindings.findChildViewById(rootView, ResourceIds.image_flow_image_2);
      if (imageView2 == null) {
        id = ResourceIds.image_flow_image_2;
        break missingId;
      }

      return new ImageFlowBinding(rootView, imageView, layout, textView, imageView2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageFlowBinding inflate(@NonNull final LayoutInflater layoutInflater,
      @Nullable final ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached into it and the parent
    // itself becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind runs on parent.
    // getRoot therefore returns the caller's container, not a view created here.
    layoutInflater.inflate(LayoutIds.image_flow, parent);
    return bind(parent);
  }
}
