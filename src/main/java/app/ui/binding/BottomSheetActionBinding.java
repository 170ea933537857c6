/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout holding one action button and one
 * description text, so callers reach both through fields instead of by id. inflate builds the view
 * tree and hands its root to bind. bind looks up each child by id and passes the views to the
 * constructor; if a child is absent it throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetActionBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomSheetActionButton actionButton;

    @NonNull
    public final TextView descriptionText;

    public BottomSheetActionBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomSheetActionButton actionButton,
            @NonNull TextView descriptionText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetActionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false still lets the parent supply layout params for the
        // root. Attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        @NonNull View root = inflater.inflate(res.LayoutIds.bottomSheetAction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetActionBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // that view's id for the error message.
        int id = app.di.ResourceIds.bottomSheetActionButton;

        @Nullable BottomSheetActionButton actionButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = app.di.ResourceIds.bottomSheetActionDescription;

            @Nullable TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                // The root is cast only after both children are found. A root that is not a
                // LinearLayout fails here with ClassCastException instead of the missing-view
                // message.
                return new BottomSheetActionBinding((LinearLayout) rootView, actionButton, descriptionText);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
