/*
 * Gives typed access to the views of an item layout with a LinearLayout root, two buttons, an icon
 * and four text views. inflate builds the layout and calls bind. bind casts the root first, then
 * looks up seven children in order. It constructs the binding only when all seven are present and
 * otherwise throws with the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ItemActionsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /**
     * Always the same object as rootLayout, because bind passes the cast root for both parameters;
     * either field reaches the outer LinearLayout.
     */
    public final LinearLayout contentLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView footerView;

    public ItemActionsBinding(LinearLayout view, LinearLayout content, Button first, Button second,
                              TextView title, ImageView icon, TextView subtitle, TextView detail, TextView footer) {
        rootLayout = view;
        contentLayout = content;
        firstButton = first;
        secondButton = second;
        titleView = title;
        iconView = icon;
        subtitleView = subtitle;
        detailView = detail;
        footerView = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemActionsBinding bind(View view) {
        // The cast runs before any child is checked. A root that is not a LinearLayout therefore
        // throws ClassCastException even when children are also absent.
        LinearLayout root = (LinearLayout) view;
        // id tracks the current lookup so the throw below can name whichever child came back null
        // first.
        int id = ResourceIds.itemActionsFirstButton;
        Button first = ViewBindings.findChildViewById(view, id);
        if (first != null) {
            id = ResourceIds.itemActionsSecondButton;
            Button second = ViewBindings.findChildViewById(view, id);
            if (second != null) {
                id = ResourceIds.itemActionsTitle;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = ResourceIds.itemActionsIcon;
                    ImageView icon = ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = ResourceIds.itemActionsSubtitle;
                        TextView subtitle = ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = ResourceIds.itemActionsDetail;
                            TextView detail = ViewBindings.findChildViewById(view, id);
                            if (detail != null) {
                                id = ResourceIds.itemActionsFooter;
                                TextView footer = ViewBindings.findChildViewById(view, id);
                                if (footer != null) {
                                    // root is passed twice, filling both rootLayout and
                                    // contentLayout with the same view.
                                    return new ItemActionsBinding(root, root, first, second, title, icon, subtitle, detail, footer);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if both buttons are found but the title is not, id equals itemActionsTitle here
        // and the message ends with that resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot false returns the item's own root; the optional manual add below needs a
        // non-null parent.
        View inflated = inflater.inflate(LayoutIds.itemActions, parent, false);
        if (attach) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }
}
