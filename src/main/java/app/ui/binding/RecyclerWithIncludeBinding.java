/*
 * Binds R.layout.recycler_with_include: a FrameLayout root with a RecyclerView and an included
 * sub-layout, whose views are wrapped by a nested ProgressBinding. bind finds the recycler first,
 * then the include's root view by id. It passes that view to ProgressBinding.bind before
 * constructing this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerWithIncludeBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Built by ProgressBinding.bind from the view found under the include id, not from rootView.
   */
  public final ProgressBinding includedContent;

  public final RecyclerView recyclerView;

  public RecyclerWithIncludeBinding(FrameLayout rootView,
      RecyclerView recyclerView, ProgressBinding includedContent) {
    this.rootView = rootView;
    this.includedContent = includedContent;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerWithIncludeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_with_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerWithIncludeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_with_include_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_with_include_included_content;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // Only the include's root is checked here. Any exception thrown inside ProgressBinding.bind
      // propagates out of this method unchanged, rather than through the missing-id message below.
      ProgressBinding binding_includedContent = ProgressBinding.bind(includedContent);

      return new RecyclerWithIncludeBinding((FrameLayout) rootView, recyclerView, binding_includedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
