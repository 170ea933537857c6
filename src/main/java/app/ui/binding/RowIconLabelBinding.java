/*
 * Binds a two-view row, an icon and a label, under a LinearLayout root. bind finds the icon first
 * and then the label, and throws naming whichever lookup came back null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds;

public final class RowIconLabelBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public RowIconLabelBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast rather than looked up, so it must be a LinearLayout. A missing icon is
     * reported before the label is tried, because id still holds the icon's ID.
     */
    public static RowIconLabelBinding bind(View rootView) {
        int id = ResourceIds.rowIconLabelIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.rowIconLabelText;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new RowIconLabelBinding((LinearLayout) rootView, icon, label);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
