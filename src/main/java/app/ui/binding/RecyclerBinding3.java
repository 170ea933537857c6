/*
 * Binds a layout that is a single RecyclerView with no children to look up, so bind only checks
 * for null and casts. inflate inflates the layout resource and passes the new root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding3 implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView primaryList;

  public RecyclerBinding3(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView primaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
  }

  @NonNull
  public static RecyclerBinding3 bind(@NonNull View rootView) {
    // No lookup runs that would fail on a null root, so this check gives a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same RecyclerView becomes both rootView and primaryList, so either field reaches the one
    // list.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerBinding3(recyclerView, recyclerView);
  }

  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
