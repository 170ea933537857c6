/*
 * Wraps a layout made of a floating action button and an included sub-layout, with a field for the
 * button and a nested binding for the include. inflate builds the tree and hands the root to bind.
 * bind finds the button first, then the include's root view. It binds that root through
 * IncludedLayoutBinding before constructing this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class FloatingActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is a binding object, not a view; IncludedLayoutBinding.bind builds it from the view found
   * under the include id.
   */
  @NonNull
  public final IncludedLayoutBinding includedSheet;

  public FloatingActionBinding(@NonNull final FrameLayout rootView,
      @NonNull final FloatingActionButton fab,
      @NonNull final IncludedLayoutBinding includedSheet) {
    this.rootView = rootView;
    this.fab = fab;
    this.includedSheet = includedSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; addView below
    // attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(ResourceIds2.floatingAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.floatingActionFab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.floatingActionIncludedSheet;
      // Kept as a plain View because this method checks only that it is present; the nested bind
      // deals with its contents.
      View includedSheet = ViewBindings.findChildViewById(rootView, id);
      if (includedSheet == null) {
        break missingId;
      }
      // The included root is passed to IncludedLayoutBinding.bind. Anything it throws is not
      // caught here and propagates as is; this method only checks the include's own root id.
      IncludedLayoutBinding binding_includedSheet = IncludedLayoutBinding.bind(includedSheet);

      return new FloatingActionBinding((FrameLayout) rootView, fab, binding_includedSheet);
    }
    // For example, if fab is found but the include is absent, id still holds
    // ResourceIds.floatingActionIncludedSheet, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
