/*
 * Binds a screen rooted in a NestedScrollView whose content holds spaces, guidelines, a Flow
 * helper, images, text views, buttons and a toolbar. inflate creates LayoutIds.scrollToolbar and
 * passes it to bind. bind makes thirteen lookups in a fixed order, then casts the root and calls
 * the constructor. A missing child stops the chain at once and is reported by its resource name.
 * The root type is checked only after every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ScrollToolbarBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * Fields follow the order of the lookups in bind and of the constructor parameters. Keep all
     * three in step when adding a view. The constructor call passes arguments by position, and
     * several share a type (two each of Space, Guideline, TextView, Button and ImageView), so a
     * swap would compile but bind the wrong view.
     */
    @NonNull
    public final Space firstSpace;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final Space secondSpace;
    @NonNull
    public final Flow flow;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView secondImageView;
    public ScrollToolbarBinding(@NonNull NestedScrollView rootView,
                                 @NonNull Space firstSpace,
                                 @NonNull ConstraintLayout constraintLayout,
                                 @NonNull ImageView firstImageView,
                                 @NonNull Space secondSpace,
                                 @NonNull Flow flow,
                                 @NonNull Guideline firstGuideline,
                                 @NonNull Guideline secondGuideline,
                                 @NonNull TextView firstTextView,
                                 @NonNull TextView secondTextView,
                                 @NonNull Button firstButton,
                                 @NonNull Button secondButton,
                                 @NonNull MaterialToolbar toolbar,
                                 @NonNull ImageView secondImageView) {
        this.rootView = rootView;
        this.firstSpace = firstSpace;
        this.constraintLayout = constraintLayout;
        this.firstImageView = firstImageView;
        this.secondSpace = secondSpace;
        this.flow = flow;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
        this.secondImageView = secondImageView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The view is added with addView afterwards when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.scrollToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failed lookup can leave the view attached to parent.
        return bind(root);
    }

    @NonNull
    public static ScrollToolbarBinding bind(@NonNull View rootView) {
        // Names the ID being sought and still holds it after a break. For example, if the spaces,
        // constraint layout, first image and Flow are found but firstGuideline is not, id ends as
        // scrollToolbarFirstGuideline and the message names it.
        int id;
        missingId: {
            id = ResourceIds.scrollToolbarFirstSpace;
            Space firstSpace = ViewBindings.findChildViewById(rootView, id);
            if (firstSpace == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarConstraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarFirstImage;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarSecondSpace;
            Space secondSpace = ViewBindings.findChildViewById(rootView, id);
            if (secondSpace == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarFlow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarFirstGuideline;
            // Guidelines and spaces are found like any other child. Each result type comes from
            // its variable, so a view of another class under the ID throws ClassCastException
            // rather than being reported missing.
            Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
            if (firstGuideline == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarSecondGuideline;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarFirstText;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarSecondText;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarFirstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarSecondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.scrollToolbarSecondImage;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all thirteen lookups, so a wrong root type
            // is detected last.
            return new ScrollToolbarBinding((NestedScrollView) rootView, firstSpace, constraintLayout,
                    firstImageView, secondSpace, flow, firstGuideline, secondGuideline, firstTextView,
                    secondTextView, firstButton, secondButton, toolbar, secondImageView);
        }
        // getResourceName gives the ID's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
