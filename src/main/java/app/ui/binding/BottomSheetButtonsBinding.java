/*
 * Binds a LinearLayout-rooted layout of three action buttons to final fields. inflate creates the
 * view tree and calls bind, which finds the buttons in first, second, third order. bind builds the
 * binding only once all three are present; the first absent button stops the search, and its
 * resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.vector.app.core.ui.views.BottomSheetActionButton;

public final class BottomSheetButtonsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomSheetActionButton firstButton;

    @NonNull
    public final BottomSheetActionButton secondButton;

    @NonNull
    public final BottomSheetActionButton thirdButton;

    public BottomSheetButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomSheetActionButton firstButton,
            @NonNull BottomSheetActionButton secondButton,
            @NonNull BottomSheetActionButton thirdButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root takes the parent's layout params without being attached. attachToParent then
        // adds it by hand, which needs a non-null parent.
        @NonNull View root = inflater.inflate(res.LayoutIds.bottomSheetButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetButtonsBinding bind(@NonNull View rootView) {
        int id;

        // The checks nest, so a later button is searched for only once every earlier one exists.
        // With the second and third both absent, only the second's id is reported.
        id = app.di.ResourceIds.bottomSheetFirstButton;

        @Nullable BottomSheetActionButton firstButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = app.di.ResourceIds.bottomSheetSecondButton;

            @Nullable BottomSheetActionButton secondButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                // The first two ids are the same ones the menu binding looks up; the third id is
                // separate from the menu's third-button id.
                id = app.di.ResourceIds.bottomSheetButtonsThirdButton;

                @Nullable BottomSheetActionButton thirdButton = (BottomSheetActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (thirdButton != null) {
                    // The root is cast only here, after all three buttons are found, so a root of
                    // the wrong type surfaces as ClassCastException rather than as the
                    // missing-view message.
                    return new BottomSheetButtonsBinding(
                            (LinearLayout) rootView,
                            firstButton,
                            secondButton,
                            thirdButton
                    );
                }
            }
        }

        // Reached only when some lookup returned null; id then names that view, and
        // getResourceName turns it into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
