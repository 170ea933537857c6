package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import app.di.ResourceIds;

/**
 * Binding whose root is a NestedScrollView. The guidelines and spacers are looked up like any
 * other view and are required.
 */
public final class ScrollFormBinding implements ViewBinding {
    public final NestedScrollView root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextInputLayout inputLayout;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final Space topSpacer;

    public final Space middleSpacer;

    public final Space bottomSpacer;

    public final Button actionButton;

    public final ImageView imageView;

    /**
     * Positional arguments with repeated types: two Guidelines, two TextViews and three Spaces. A
     * swap in the call from bind still compiles, so the order must match exactly.
     */
    public ScrollFormBinding(final NestedScrollView root, final Guideline startGuideline, final Guideline endGuideline,
                             final ImageView imageView, final TextView titleText, final TextView subtitleText,
                             final TextInputLayout inputLayout, final Button actionButton, final Space topSpacer,
                             final Space middleSpacer, final Space bottomSpacer) {
        this.root = root;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.topSpacer = topSpacer;
        this.middleSpacer = middleSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }

    /**
     * Ten lookups run in a fixed order, and the first null ends the chain; i then names that view
     * in the exception. rootView must be the NestedScrollView itself, since it is cast without a
     * check.
     */
    public static ScrollFormBinding bind(final View rootView) {
        int i;
        Guideline startGuideline;
        i = ResourceIds.scrollFormStartGuideline;
        startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
        if (startGuideline != null) {
            i = ResourceIds.scrollFormEndGuideline;
            final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
            if (endGuideline != null) {
                i = ResourceIds.scrollFormImage;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = ResourceIds.scrollFormTitle;
                    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (titleText != null) {
                        i = ResourceIds.scrollFormSubtitle;
                        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (subtitleText != null) {
                            i = ResourceIds.scrollFormInput;
                            final TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                            if (inputLayout != null) {
                                i = ResourceIds.scrollFormAction;
                                final Button actionButton = (Button) ViewBindings.findChildViewById(rootView, i);
                                if (actionButton != null) {
                                    i = ResourceIds.scrollFormTopSpacer;
                                    final Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, i);
                                    if (topSpacer != null) {
                                        i = ResourceIds.scrollFormMiddleSpacer;
                                        final Space middleSpacer = (Space) ViewBindings.findChildViewById(rootView, i);
                                        if (middleSpacer != null) {
                                            i = ResourceIds.scrollFormBottomSpacer;
                                            final Space bottomSpacer = (Space) ViewBindings.findChildViewById(rootView, i);
                                            if (bottomSpacer != null) {
                                                return new ScrollFormBinding((NestedScrollView) rootView, startGuideline,
                                                        endGuideline, imageView, titleText, subtitleText, inputLayout,
                                                        actionButton, topSpacer, middleSpacer, bottomSpacer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i is the ID of that lookup, not of any
        // later one.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScrollFormBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                            final boolean attachToParent) {
        // Inflated unattached so the returned view is the NestedScrollView root and not parent.
        // Attaching is done by addView, which needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.scrollForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
