/*
 * View binding for the action panel layout, holding typed references to a ConstraintLayout root
 * and six child views: title, two buttons, description, icon and footer. bind looks each child up
 * by resource id and stops at the first one absent; inflate creates the layout and then calls
 * bind. All fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ActionPanelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final Button primaryButton;

    public final TextView descriptionText;

    public final ImageView iconView;

    public final Button secondaryButton;

    public final TextView footerText;

    public ActionPanelBinding(@NonNull ConstraintLayout root,
                              @NonNull TextView titleText,
                              @NonNull Button primaryButton,
                              @NonNull TextView descriptionText,
                              @NonNull ImageView iconView,
                              @NonNull Button secondaryButton,
                              @NonNull TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionPanelBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id and the exception names the first missing view; later lookups are not
        // attempted.
        int id = ResourceIds.panelTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.descriptionText;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = ResourceIds.iconView;
                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = ResourceIds.secondaryButton;
                        Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryButton != null) {
                            id = ResourceIds.footerText;
                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                            if (footerText != null) {
                                // The root is not looked up by id but cast, so a root that is not
                                // a ConstraintLayout throws ClassCastException here even when
                                // every child was found.
                                return new ActionPanelBinding((ConstraintLayout) rootView,
                                        titleText,
                                        primaryButton,
                                        descriptionText,
                                        iconView,
                                        secondaryButton,
                                        footerText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if primaryButton is absent, id is
        // ResourceIds.primaryButton and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the new layout itself rather than
        // parent; it is added by hand only when attachToParent is true and bound either way.
        View view = inflater.inflate(LayoutIds.actionPanel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
