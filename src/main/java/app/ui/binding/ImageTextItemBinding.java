/*
 * Binds the leading image, label text and trailing image of an item layout that is inflated
 * directly into a parent. inflate adds the layout's contents to the given parent and then binds
 * the parent itself, so the binding's root is that parent, not a new view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import resources.R;

public final class ImageTextItemBinding implements ViewBinding {
  public final View rootView;

  public final ImageView leadingImage;

  public final TextView labelText;

  public final ImageView trailingImage;

  /**
   * leadingImage and trailingImage share a type, so passing them swapped compiles and silently
   * exchanges the two views.
   */
  public ImageTextItemBinding(View rootView, ImageView leadingImage,
      ImageView trailingImage, TextView labelText) {
    this.rootView = rootView;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is always attached to it. A null parent fails at once
   * with a NullPointerException naming the parameter.
   */
  public static ImageTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root, this two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.image_text_item, parent);
    return bind(parent);
  }

  public static ImageTextItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.item_trailing_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.item_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any parent type can serve
      // as root.
      return new ImageTextItemBinding(rootView, leadingImage, trailingImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
