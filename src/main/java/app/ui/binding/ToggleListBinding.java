/*
 * Binds a layout with two material switches, a button, four text labels and a progress bar under a
 * LinearLayout root. inflate builds it from LayoutIds.toggleList, optionally adds it to a parent,
 * and calls bind. bind looks up the eight children in a fixed order and builds the binding only
 * once all are found. The first missing child aborts the call with a NullPointerException naming
 * its resource entry.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;

import res.LayoutIds;
import app.di.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToggleListBinding implements ViewBinding {
    /**
     * The root, typed as LinearLayout; bind casts the supplied view to this type only after all
     * children are found.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchMaterial primaryToggle;

    @NonNull
    public final SwitchMaterial secondaryToggle;

    @NonNull
    public final Button rebindButton;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView valueLabel;

    @NonNull
    public final TextView summaryLabel;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final TextView statusLabel;

    /**
     * Takes the views as given without checks; bind guarantees that none of them is missing.
     */
    public ToggleListBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchMaterial primaryToggle,
            @NonNull SwitchMaterial secondaryToggle, @NonNull Button rebindButton,
            @NonNull TextView titleLabel, @NonNull TextView valueLabel,
            @NonNull TextView summaryLabel, @NonNull ProgressBar loadingIndicator,
            @NonNull TextView statusLabel) {
        this.rootView = rootView;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
        this.rebindButton = rebindButton;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.summaryLabel = summaryLabel;
        this.loadingIndicator = loadingIndicator;
        this.statusLabel = statusLabel;
    }

    /**
     * Narrows the declared return type to LinearLayout for callers that need the concrete root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent only shapes the layout params, then attaches by
     * addView if asked. A true attachToParent with a null parent throws NullPointerException
     * there, and a later bind failure leaves the added view in place.
     */
    @NonNull
    public static ToggleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.toggleList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so a break leaves it naming the missing child. The order
        // decides what is reported when several are absent: missing both the secondary toggle and
        // the status label reports the secondary toggle.
        missingId: {
            id = ResourceIds.toggleListPrimaryToggle;
            // A child with this id but of another class passes the null test and throws
            // ClassCastException here.
            SwitchMaterial primaryToggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (primaryToggle == null) {
                break missingId;
            }

            id = ResourceIds.toggleListSecondaryToggle;
            SwitchMaterial secondaryToggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (secondaryToggle == null) {
                break missingId;
            }

            id = ResourceIds.toggleListRebindButton;
            Button rebindButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (rebindButton == null) {
                break missingId;
            }

            id = ResourceIds.toggleListTitleLabel;
            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = ResourceIds.toggleListValueLabel;
            TextView valueLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueLabel == null) {
                break missingId;
            }

            id = ResourceIds.toggleListSummaryLabel;
            TextView summaryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryLabel == null) {
                break missingId;
            }

            // The loading indicator is bound as a plain ProgressBar, not a nested binding.
            id = ResourceIds.toggleListLoadingIndicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = ResourceIds.toggleListStatusLabel;
            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after all eight lookups succeed. A root with a missing child
            // is reported by the NullPointerException below first.
            return new ToggleListBinding((LinearLayout) rootView, primaryToggle, secondaryToggle,
                    rebindButton, titleLabel, valueLabel, summaryLabel, loadingIndicator,
                    statusLabel);
        }
        // Converts the failed id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
