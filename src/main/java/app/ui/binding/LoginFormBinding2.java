/*
 * Collects typed references to the views of a ConstraintLayout form with an icon, a text input and
 * a submit button, including the guidelines and spacers that position them. inflate creates the
 * tree from its layout resource, attaches it if asked, and hands the root to bind. bind requires
 * every referenced child: it looks them up one by one, constructs the binding only after the last
 * succeeds, and otherwise throws a NullPointerException naming the first missing ID.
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

import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds;
import app.di.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Guidelines and Space views draw nothing, but bind still requires each of them, so a layout
 * without one fails to bind.
 */
public final class LoginFormBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Space bottomSpace;
    public final Guideline endGuideline;
    public final ImageView icon;
    public final TextInputLayout inputLayout;
    public final Space middleSpace;
    public final Guideline startGuideline;
    public final TextView subtitle;
    public final Button submitButton;
    public final TextView title;
    public final Space topSpace;

    /**
     * Parameters arrive in lookup order, not field order. title and subtitle are both TextViews
     * and the three spaces share a type, so swapping them in the call would compile but mislabel
     * the views.
     */
    public LoginFormBinding2(ConstraintLayout rootView, TextView title, Guideline startGuideline, Guideline endGuideline, ImageView icon, TextView subtitle, TextInputLayout inputLayout, Button submitButton, Space topSpace, Space middleSpace, Space bottomSpace) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.endGuideline = endGuideline;
        this.icon = icon;
        this.inputLayout = inputLayout;
        this.middleSpace = middleSpace;
        this.startGuideline = startGuideline;
        this.subtitle = subtitle;
        this.submitButton = submitButton;
        this.title = title;
        this.topSpace = topSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LoginFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds2.login_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFormBinding2 bind(View rootView) {
        // The lookup order is title, start and end guidelines, icon, subtitle, input layout,
        // submit button, then the top, middle and bottom spaces. This order decides which ID is
        // reported: if both the icon and the subtitle are absent, the icon is named.
        int id = ResourceIds.login_form_title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            int id2 = ResourceIds.login_form_start_guideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id2);
            if (startGuideline != null) {
                int id3 = ResourceIds.login_form_end_guideline;
                Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id3);
                if (endGuideline != null) {
                    int id4 = ResourceIds.login_form_icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (icon != null) {
                        int id5 = ResourceIds.login_form_subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (subtitle != null) {
                            int id6 = ResourceIds.login_form_input_layout;
                            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (inputLayout != null) {
                                int id7 = ResourceIds.login_form_submit_button;
                                Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id7);
                                if (submitButton != null) {
                                    int id8 = ResourceIds.login_form_top_space;
                                    Space topSpace = (Space) ViewBindings.findChildViewById(rootView, id8);
                                    if (topSpace != null) {
                                        int id9 = ResourceIds.login_form_middle_space;
                                        Space middleSpace = (Space) ViewBindings.findChildViewById(rootView, id9);
                                        if (middleSpace != null) {
                                            int id10 = ResourceIds.login_form_bottom_space;
                                            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id10);
                                            if (bottomSpace != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // every child is found, so a root of another type
                                                // raises a ClassCastException here rather than the
                                                // missing-view error.
                                                return new LoginFormBinding2((ConstraintLayout) rootView, title, startGuideline, endGuideline, icon, subtitle, inputLayout, submitButton, topSpace, middleSpace, bottomSpace);
                                            }
                                            // A failure at any depth stores that step's ID; for
                                            // example, a missing bottom space leaves id equal to
                                            // id10.
                                            id = id10;
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only after a failed lookup, so id always refers to a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
