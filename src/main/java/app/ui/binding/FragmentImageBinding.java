/*
 * Binds a layout whose LinearLayout root holds an icon, a label and a fragment container, and
 * gives each one as a typed field. inflate creates the tree and passes it to bind. bind requires
 * all three children and throws on the first missing one. The same LinearLayout fills both root
 * and body.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class FragmentImageBinding implements ViewBinding {

    public final LinearLayout body;

    public final ImageView icon;

    public final LinearLayout root;

    public final TextView label;

    public final FragmentContainerView fragmentContainer;

    /**
     * The parameter order (root, body, icon, container, label) differs from the field declaration
     * order, so callers must follow this order rather than the fields.
     */
    public FragmentImageBinding(
            final LinearLayout rootLayout,
            final LinearLayout body,
            final ImageView icon,
            final FragmentContainerView fragmentContainer,
            final TextView label) {
        this.body = body;
        this.icon = icon;
        this.root = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentImageBinding bind(final View view) {
        // Cast up front, so a root that is not a LinearLayout throws ClassCastException before any
        // child lookup.
        final LinearLayout layoutContainer = (LinearLayout) view;

        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.imageIcon;

        final ImageView logoImage =
                (ImageView) ViewBindings.findChildViewById(view, id);

        if (logoImage != null) {
            id = ResourceIds.imageFragmentContainer;

            final FragmentContainerView fragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(view, id);

            if (fragmentContainer != null) {
                id = ResourceIds.imageLabel;

                final TextView titleText =
                        (TextView) ViewBindings.findChildViewById(view, id);

                if (titleText != null) {
                    return new FragmentImageBinding(
                            layoutContainer,
                            layoutContainer,
                            logoImage,
                            fragmentContainer,
                            titleText);
                }
            }
        }

        // id still holds the id of the lookup that returned null; for example, it holds the label
        // id when icon and container were both found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no overload without a parent here. A null parent with attachToParent true fails at
     * addView.
     */
    public static FragmentImageBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        final View root =
                layoutInflater.inflate(LayoutIds.fragmentImage, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }
}
