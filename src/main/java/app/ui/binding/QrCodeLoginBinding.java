/*
 * Binds a QR-code login screen: a container, a title, a header view, primary and secondary buttons
 * and an instructions view, under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind. bind checks the six children in that order, each only after the previous one was found,
 * and builds the binding when all are present. A missing child ends the search and throws with
 * that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.features.login.qr.QrCodeLoginHeaderView;
import im.vector.app.features.login.qr.QrCodeLoginInstructionsView;

public final class QrCodeLoginBinding implements ViewBinding {
    public final Button secondaryButton;

    public final QrCodeLoginHeaderView headerView;

    public final ConstraintLayout root;

    public final TextView titleText;

    public final Button primaryButton;

    public final QrCodeLoginInstructionsView instructionsView;

    public final FrameLayout container;

    /**
     * The two Button parameters are adjacent, primary before secondary. Swapping them compiles and
     * silently exchanges the fields.
     */
    public QrCodeLoginBinding(
            final ConstraintLayout rootLayout,
            final FrameLayout container,
            final TextView titleText,
            final QrCodeLoginHeaderView headerView,
            final Button primaryButton,
            final Button secondaryButton,
            final QrCodeLoginInstructionsView instructionsView) {
        this.secondaryButton = secondaryButton;
        this.headerView = headerView;
        this.root = rootLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.instructionsView = instructionsView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static QrCodeLoginBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        // Inflated without attaching, so the attachToParent flag alone decides whether the view
        // joins viewGroup.
        final View root =
                layoutInflater.inflate(LayoutIds.qrCodeLogin, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of view; the root itself is not checked against these ids.
     */
    public static QrCodeLoginBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.qrCodeContainer;

        // A different view type under this id throws ClassCastException, not the missing-view
        // error.
        final FrameLayout container =
                (FrameLayout) ViewBindings.findChildViewById(view, id);

        if (container != null) {
            id = ResourceIds.qrCodeTitle;

            final TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);

            if (titleText != null) {
                id = ResourceIds.qrCodeHeader;

                final QrCodeLoginHeaderView headerView =
                        (QrCodeLoginHeaderView) ViewBindings.findChildViewById(view, id);

                if (headerView != null) {
                    id = ResourceIds.qrCodePrimaryButton;

                    // The primary button is resolved before the secondary, so if both are missing
                    // only the primary id is reported.
                    final Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);

                    if (primaryButton != null) {
                        id = ResourceIds.qrCodeSecondaryButton;

                        final Button secondaryButton = (Button) ViewBindings.findChildViewById(view, id);

                        if (secondaryButton != null) {
                            id = ResourceIds.qrCodeInstructions;

                            final QrCodeLoginInstructionsView instructionsView =
                                    (QrCodeLoginInstructionsView) ViewBindings.findChildViewById(view, id);

                            if (instructionsView != null) {
                                // The root is cast only now, after every child was found.
                                return new QrCodeLoginBinding(
                                        (ConstraintLayout) view,
                                        container,
                                        titleText,
                                        headerView,
                                        primaryButton,
                                        secondaryButton,
                                        instructionsView);
                            }
                        }
                    }
                }
            }
        }

        // The reported name is the last id assigned; for example, it is the instructions id when
        // the other five were found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
