/*
 * Binds a ConstraintLayout-rooted layout with a button, an image, title and subtitle text, and
 * four row containers. inflate creates the layout from LayoutIds.composerRows and hands it to
 * bind. bind resolves the eight children in a fixed order and returns a holder only when every
 * lookup succeeds. A missing child ends the chain and raises NullPointerException naming that
 * child's resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;

public final class ComposerRowsBinding implements ViewBinding {
    public final Button button;
    public final LinearLayout firstRow;
    public final LinearLayout fourthRow;
    public final ImageView image;
    public final TextView subtitleText;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView titleText;
    /**
     * The inflated view itself, exposed through getRoot; bind fills it by casting the view it was
     * given.
     */
    public final ConstraintLayout root;

    public ComposerRowsBinding(final ConstraintLayout root, final Button button,
            final ImageView image, final TextView titleText,
            final TextView subtitleText, final LinearLayout firstRow,
            final LinearLayout secondRow, final LinearLayout thirdRow,
            final LinearLayout fourthRow) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ComposerRowsBinding bind(final View rootView) {
        // Lookups run button, image, title, subtitle, then rows one to four. id tracks the current
        // step, so the throw below reports the first view missing, for example
        // composerRowsThirdRow when only the third row is absent.
        int id = ResourceIds.composerRowsButton;
        final Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.composerRowsImage;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.composerRowsTitle;
                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.composerRowsSubtitle;
                    final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.composerRowsFirstRow;
                        final LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
                        if (firstRow != null) {
                            id = ResourceIds.composerRowsSecondRow;
                            final LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
                            if (secondRow != null) {
                                id = ResourceIds.composerRowsThirdRow;
                                final LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = ResourceIds.composerRowsFourthRow;
                                    final LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
                                    if (fourthRow != null) {
                                        // The cast requires the bound view to be a
                                        // ConstraintLayout; any other root type fails here with
                                        // ClassCastException after all eight children were found.
                                        return new ComposerRowsBinding((ConstraintLayout) rootView, button, image, titleText, subtitleText, firstRow, secondRow, linearLayout, fourthRow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID left in
        // id into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ComposerRowsBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the parent's layout parameters apply
        // to the new root without adding it. It also makes inflate return the layout's own root,
        // which is what bind needs.
        final View inflate = layoutInflater.inflate(LayoutIds.composerRows, viewGroup, false);
        // With attachToParent true, viewGroup must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
