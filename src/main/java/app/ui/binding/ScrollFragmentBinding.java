/*
 * Binds a NestedScrollView-rooted screen holding an image, a text view and a
 * FragmentContainerView. inflate builds it from the scroll_fragment layout and hands the root to
 * bind. bind resolves the three children in order. scrollView is the root itself, so rootView and
 * scrollView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;
import res.Layouts;

public final class ScrollFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Found by the fragmentContainer ID, which is also the container ID that fragment transactions
   * adding into it must use.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NestedScrollView rootView;

  /**
   * The same object as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  public ScrollFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.scroll_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, and the root is added only here, not by
    // the inflate call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.scrollFragmentImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
        // Stored as textView, although its ID is tokenToVerifyText.
        id = Ids.tokenToVerifyText;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          id = Ids.fragmentContainer;
          FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
          if (fragmentContainer != null) {
            // Runs only after the three lookups succeed. A root that is not a NestedScrollView
            // throws ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new ScrollFragmentBinding((NestedScrollView) rootView, imageView, textView,
                fragmentContainer, scrollView);
          }
        }
      }
      break missingId;
    }
    // If, for example, the image and text are found but the container is not, id holds
    // Ids.fragmentContainer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
