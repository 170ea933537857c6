/*
 * Binds a list screen: a title, a header row with two buttons, a text view found by the infoText
 * ID, and a RecyclerView on a ConstraintLayout root. inflate builds it from the recycler_list
 * layout and passes the root to bind. bind resolves six children in order and returns only when
 * all of them exist. Nothing here sets an adapter or layout manager, and a RecyclerView shows no
 * items until a caller does.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;
import res.Layouts;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Filled from the infoText ID, so the field name and the ID differ.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  public RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout headerLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized with parent's layout params and attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Layouts.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If the title and both buttons are all absent,
      // only listTitle is named.
      id = Ids.listTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = Ids.headerLayout;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
          id = Ids.listFirstButton;
          Button firstButton = ViewBindings.findChildViewById(rootView, id);
          if (firstButton != null) {
            id = Ids.listSecondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
              id = Ids.infoText;
              TextView emptyText = ViewBindings.findChildViewById(rootView, id);
              if (emptyText != null) {
                id = Ids.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                  // Throws ClassCastException if the root is not a ConstraintLayout, and only
                  // after all six lookups succeed.
                  return new RecyclerListBinding((ConstraintLayout) rootView, titleText,
                      headerLayout, firstButton, secondButton, emptyText, recyclerView);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // If, for example, only the RecyclerView is missing, id holds Ids.recyclerView after the five
    // earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
