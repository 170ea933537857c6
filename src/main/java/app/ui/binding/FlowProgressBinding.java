/*
 * Binds a ConstraintLayout layout with two buttons, two text views, a Flow helper and a
 * ProgressBar. inflate creates LayoutIds.flowProgress and passes the new view to bind. bind looks
 * up the six children in a fixed order and stops at the first absent one. Only when all are found
 * does it cast the root and build the binding, whose final fields stay fixed to this one view
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FlowProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Flow flow;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ProgressBar progressBar;
    public FlowProgressBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button firstButton,
                                @NonNull TextView firstTextView,
                                @NonNull Button secondButton,
                                @NonNull Flow flow,
                                @NonNull TextView secondTextView,
                                @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.firstTextView = firstTextView;
        this.secondButton = secondButton;
        this.flow = flow;
        this.secondTextView = secondTextView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowProgressBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. The view is added to it afterwards, and only
        // when attachToParent is true; parent is dereferenced in that case.
        View root = inflater.inflate(LayoutIds.flowProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a child throws while the view may
        // already sit in parent.
        return bind(root);
    }

    @NonNull
    public static FlowProgressBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup. For example, if firstButton and firstTextView are found but
        // secondButton is not, the break leaves id at flowProgressSecondButton, and that name goes
        // into the exception.
        int id;
        missingId: {
            id = ResourceIds.flowProgressFirstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.flowProgressFirstText;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = ResourceIds.flowProgressSecondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.flowProgressFlow;
            // The Flow helper is looked up like any child. Its type is inferred from the variable,
            // so a view of another class under this ID throws ClassCastException instead of being
            // reported missing.
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = ResourceIds.flowProgressSecondText;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = ResourceIds.flowProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes last, after all six lookups.
            return new FlowProgressBinding((ConstraintLayout) rootView, firstButton, firstTextView, secondButton,
                    flow, secondTextView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
