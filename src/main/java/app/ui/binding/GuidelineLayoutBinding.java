/*
 * Binds a ConstraintLayout-rooted layout to typed final fields: two guidelines, a button, an
 * image, four Space views and two texts. inflate creates the tree from
 * ResourceIds2.guidelineLayout, optionally adds it to the parent and calls bind. bind looks up the
 * ten children by id one after another and constructs the binding only when all are present. The
 * first missing child stops the search and is reported by name in a NullPointerException, so none
 * of these view fields is null in a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;
import app.di.ResourceIds2;

public final class GuidelineLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Guideline is a ConstraintLayout helper that draws nothing, but it is bound like any other
     * child and must exist in the layout.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Button button;
    public final ImageView imageView;
    /**
     * The four Space fields are required too: removing a Space from the layout makes bind throw,
     * even if no code reads the field.
     */
    public final Space firstSpace;
    public final Space secondSpace;
    public final Space thirdSpace;
    public final Space fourthSpace;
    public final TextView firstText;
    public final TextView secondText;

    public GuidelineLayoutBinding(
            ConstraintLayout rootView,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            Button button,
            ImageView imageView,
            Space firstSpace,
            Space secondSpace,
            Space thirdSpace,
            Space fourthSpace,
            TextView firstText,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.button = button;
        this.imageView = imageView;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.fourthSpace = fourthSpace;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GuidelineLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned View is the layout root, while a given parent still
        // supplies its LayoutParams type. If attachToParent is true, parent must not be null.
        final View view = inflater.inflate(ResourceIds2.guidelineLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static GuidelineLayoutBinding bind(View rootView) {
        // id is updated before each lookup and read after the chain, so it names whichever view
        // was absent. With nine views found and secondText missing, id is
        // ResourceIds.guidelineLayoutSecondText at the throw.
        int id = ResourceIds.guidelineStart;
        final Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart != null) {
            id = ResourceIds.guidelineEnd;
            final Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd != null) {
                id = ResourceIds.guidelineLayoutButton;
                final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = ResourceIds.guidelineLayoutImage;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ResourceIds.guidelineLayoutFirstSpace;
                        final Space firstSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                        if (firstSpace != null) {
                            id = ResourceIds.guidelineLayoutSecondSpace;
                            final Space secondSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                            if (secondSpace != null) {
                                id = ResourceIds.guidelineLayoutThirdSpace;
                                final Space thirdSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (thirdSpace != null) {
                                    id = ResourceIds.guidelineLayoutFourthSpace;
                                    final Space fourthSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (fourthSpace != null) {
                                        id = ResourceIds.guidelineLayoutFirstText;
                                        final TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (firstText != null) {
                                            id = ResourceIds.guidelineLayoutSecondText;
                                            final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (secondText != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root cast throws ClassCastException if the layout
                                                // root is not a ConstraintLayout.
                                                return new GuidelineLayoutBinding((ConstraintLayout) rootView, guidelineStart, guidelineEnd, button, imageView, firstSpace, secondSpace, thirdSpace, fourthSpace, firstText, secondText);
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
        // Only a missing view gets here; the message carries the resource name in
        // package:type/entry form, so the failing id is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
