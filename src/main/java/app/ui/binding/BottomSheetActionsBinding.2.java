package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.core.ui.views.BottomSheetActionButton;

/**
 * Holds the title, subtitle and three action buttons of a bottom sheet whose root is a
 * LinearLayout.
 */
public final class BottomSheetActionsBinding implements ViewBinding {

    public final BottomSheetActionButton primaryAction;

    public final BottomSheetActionButton secondaryAction;

    public final BottomSheetActionButton tertiaryAction;

    public final TextView subtitle;

    public final TextView title;

    public final LinearLayout root;

    public BottomSheetActionsBinding(
            final LinearLayout rootLayout,
            final TextView title,
            final TextView subtitle,
            final BottomSheetActionButton primaryAction,
            final BottomSheetActionButton secondaryAction,
            final BottomSheetActionButton tertiaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.subtitle = subtitle;
        this.title = title;
        this.root = rootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null viewGroup is allowed only while attachToParent is false, since addView is called on
     * it.
     */
    public static BottomSheetActionsBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        final View root =
                layoutInflater.inflate(LayoutIds.bottomSheetActions, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    /**
     * The lookup order is title, subtitle, then primary, secondary and tertiary action. Only the
     * first missing view is reported.
     */
    public static BottomSheetActionsBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.actionsTitle;

        final TextView title = (TextView) ViewBindings.findChildViewById(view, id);

        if (title != null) {
            id = ResourceIds.actionsSubtitle;

            final TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);

            if (subtitle != null) {
                id = ResourceIds.primaryAction;

                final BottomSheetActionButton primaryAction =
                        (BottomSheetActionButton) ViewBindings.findChildViewById(view, id);

                if (primaryAction != null) {
                    id = ResourceIds.secondaryAction;

                    final BottomSheetActionButton secondaryAction =
                            (BottomSheetActionButton) ViewBindings.findChildViewById(view, id);

                    if (secondaryAction != null) {
                        id = ResourceIds.tertiaryAction;

                        final BottomSheetActionButton tertiaryAction =
                                (BottomSheetActionButton) ViewBindings.findChildViewById(view, id);

                        if (tertiaryAction != null) {
                            // The root is cast only after all five children are found. A wrong
                            // root type then throws ClassCastException.
                            return new BottomSheetActionsBinding(
                                    (LinearLayout) view,
                                    title,
                                    subtitle,
                                    primaryAction,
                                    secondaryAction,
                                    tertiaryAction);
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
