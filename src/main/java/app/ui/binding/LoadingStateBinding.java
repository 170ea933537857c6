/*
 * View binding for a loading-state layout: guidelines, spaces, a barrier, a view stub, a progress
 * bar, an image and a message text inside a ConstraintLayout root. bind performs nine child
 * lookups by id in a fixed order and throws NullPointerException naming the first missing one. The
 * container field is filled by casting the root itself rather than by a lookup. inflate builds the
 * layout from LayoutIds.loadingState and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class LoadingStateBinding implements ViewBinding {

    public final ConstraintLayout root;

    /** Same view as the root. */
    public final ConstraintLayout container;

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public final TextView messageText;

    public final Space topSpace;

    public final Barrier barrier;

    /**
     * A ViewStub replaces itself in its parent when inflated, so after that this field still
     * refers to the detached stub, not to the inflated view.
     */
    public final ViewStub stubView;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Space bottomSpace;

    /**
     * Parameter order differs from field order and matches the call in bind; positional callers
     * must follow this order, since several parameters share a type.
     */
    public LoadingStateBinding(@NonNull ConstraintLayout root,
                               @NonNull Guideline startGuideline,
                               @NonNull Guideline endGuideline,
                               @NonNull ImageView imageView,
                               @NonNull TextView messageText,
                               @NonNull ConstraintLayout container,
                               @NonNull Space topSpace,
                               @NonNull ProgressBar progressBar,
                               @NonNull ViewStub stubView,
                               @NonNull Barrier barrier,
                               @NonNull Space bottomSpace) {
        this.root = root;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.messageText = messageText;
        this.container = container;
        this.topSpace = topSpace;
        this.progressBar = progressBar;
        this.stubView = stubView;
        this.barrier = barrier;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so the thrown message names the view that was
        // missing.
        int id = ResourceIds.startGuideline;
        Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
        if (startGuideline != null) {
            id = ResourceIds.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline != null) {
                id = ResourceIds.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.messageText;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        // The cast happens midway, after the first four children are found; a root
                        // that is not a ConstraintLayout throws ClassCastException here before the
                        // remaining lookups run.
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        id = ResourceIds.topSpace;
                        Space topSpace = ViewBindings.findChildViewById(rootView, id);
                        if (topSpace != null) {
                            id = ResourceIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds.stubView;
                                ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
                                if (stubView != null) {
                                    id = ResourceIds.barrier;
                                    Barrier barrier = ViewBindings.findChildViewById(rootView, id);
                                    if (barrier != null) {
                                        id = ResourceIds.bottomSpace;
                                        Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
                                        if (bottomSpace != null) {
                                            // The root and container arguments are the same
                                            // object, both cast from rootView.
                                            return new LoadingStateBinding((ConstraintLayout) rootView,
                                                    startGuideline,
                                                    endGuideline,
                                                    imageView,
                                                    messageText,
                                                    container,
                                                    topSpace,
                                                    progressBar,
                                                    stubView,
                                                    barrier,
                                                    bottomSpace);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the progress bar is absent, id is ResourceIds.progressBar and the stub,
        // barrier and bottom space are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated without attaching so the call returns the layout itself; attachToParent alone
        // decides whether it is added to parent.
        View view = inflater.inflate(LayoutIds.loadingState, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
