/*
 * Binds the views of an action sheet laid out under a LinearLayout root, so callers reach them
 * through public final fields instead of repeated lookups. inflate builds
 * LayoutIds.bottomSheetActions and passes the new view to bind. bind finds eleven child views by
 * ResourceIds and runs the constructor only after every one of them is found. The constructor sets
 * each field once, so a binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.vector.app.core.ui.views.BottomSheetActionButton;

import res.LayoutIds;
import app.di.ResourceIds;

/**
 * Six action buttons, every one required, then the title, subtitle and three more action buttons
 * of the sheet. A layout missing any of them cannot be bound at all.
 */
public final class BottomSheetActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BottomSheetActionButton firstAction;
    @NonNull
    public final BottomSheetActionButton secondAction;
    @NonNull
    public final BottomSheetActionButton thirdAction;
    @NonNull
    public final BottomSheetActionButton fourthAction;
    @NonNull
    public final BottomSheetActionButton fifthAction;
    @NonNull
    public final BottomSheetActionButton sixthAction;

    public final BottomSheetActionButton primaryAction;

    public final BottomSheetActionButton secondaryAction;

    public final BottomSheetActionButton tertiaryAction;

    public final TextView subtitle;

    public final TextView title;

    /**
     * The same LinearLayout as rootView.
     */
    public final LinearLayout root;

    /**
     * The parameters take title and subtitle before the primary, secondary and tertiary buttons,
     * which differs from the field order. The call in bind matches this parameter order, so
     * reordering one side means changing the other.
     */
    public BottomSheetActionsBinding(@NonNull LinearLayout rootView,
                               @NonNull BottomSheetActionButton firstAction,
                               @NonNull BottomSheetActionButton secondAction,
                               @NonNull BottomSheetActionButton thirdAction,
                               @NonNull BottomSheetActionButton fourthAction,
                               @NonNull BottomSheetActionButton fifthAction,
                               @NonNull BottomSheetActionButton sixthAction,
                               final TextView title,
                               final TextView subtitle,
                               final BottomSheetActionButton primaryAction,
                               final BottomSheetActionButton secondaryAction,
                               final BottomSheetActionButton tertiaryAction) {
        this.rootView = rootView;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.subtitle = subtitle;
        this.title = title;
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the new view with the
        // parent's layout params without attaching it. Attachment happens separately through
        // addView, and only when attachToParent is true; parent is dereferenced in that case.
        View root = inflater.inflate(LayoutIds.bottomSheetActions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a child throws while the new view may
        // already sit in parent.
        return bind(root);
    }

    /**
     * The buttons are looked up first to sixth, then the title, subtitle and primary, secondary and
     * tertiary action. The first absent one ends the block and is named in the exception; later
     * ones are not checked.
     */
    @NonNull
    public static BottomSheetActionsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a check fails, id still names the view that
        // was not found, and the code after the block turns it into the exception message.
        int id;
        missingId: {
            id = ResourceIds.bottomSheetFirstAction;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when none has the ID. The result type is inferred from the variable, so a view of
            // another class under this ID throws ClassCastException rather than being reported
            // missing.
            BottomSheetActionButton firstAction = ViewBindings.findChildViewById(rootView, id);
            if (firstAction == null) {
                break missingId;
            }

            id = ResourceIds.bottomSheetSecondAction;
            BottomSheetActionButton secondAction = ViewBindings.findChildViewById(rootView, id);
            if (secondAction == null) {
                break missingId;
            }

            id = ResourceIds.bottomSheetThirdAction;
            BottomSheetActionButton thirdAction = ViewBindings.findChildViewById(rootView, id);
            if (thirdAction == null) {
                break missingId;
            }

            id = ResourceIds.bottomSheetFourthAction;
            BottomSheetActionButton fourthAction = ViewBindings.findChildViewById(rootView, id);
            if (fourthAction == null) {
                break missingId;
            }

            id = ResourceIds.bottomSheetFifthAction;
            BottomSheetActionButton fifthAction = ViewBindings.findChildViewById(rootView, id);
            if (fifthAction == null) {
                break missingId;
            }

            id = ResourceIds.bottomSheetSixthAction;
            BottomSheetActionButton sixthAction = ViewBindings.findChildViewById(rootView, id);
            if (sixthAction == null) {
                break missingId;
            }

            // Then title, subtitle, and primary, secondary and tertiary action.
            id = ResourceIds.actionsTitle;

            // From here the checks use nested ifs instead of break. A null result skips the rest
            // of the chain, and control falls out of the labeled block to the throw with id still
            // set. For example, if title is found and subtitle is absent, id ends as
            // actionsSubtitle and the message names that ID.
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (title != null) {
                id = ResourceIds.actionsSubtitle;

                final TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (subtitle != null) {
                    id = ResourceIds.primaryAction;

                    final BottomSheetActionButton primaryAction =
                            (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);

                    if (primaryAction != null) {
                        id = ResourceIds.secondaryAction;

                        final BottomSheetActionButton secondaryAction =
                                (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);

                        if (secondaryAction != null) {
                            id = ResourceIds.tertiaryAction;

                            final BottomSheetActionButton tertiaryAction =
                                    (BottomSheetActionButton) ViewBindings.findChildViewById(rootView, id);

                            if (tertiaryAction != null) {
                                // The root must be a LinearLayout or this throws
                                // ClassCastException after all eleven lookups succeed.
                                return new BottomSheetActionsBinding((LinearLayout) rootView, firstAction, secondAction, thirdAction,
                                        fourthAction, fifthAction, sixthAction, title, subtitle, primaryAction,
                                        secondaryAction, tertiaryAction);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
