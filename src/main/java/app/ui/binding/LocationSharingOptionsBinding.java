/*
 * Binds three location-sharing option views and two dividers. bind looks them up in order
 * (current, custom, live, then bottom and top divider) and fails on the first missing one. inflate
 * requires a parent, inflates the layout directly into it and then binds the parent itself. As a
 * result the binding's root is the caller's container rather than a view created for this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.features.location.option.LocationSharingOptionView;

public final class LocationSharingOptionsBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate, that is the parent ViewGroup.
     */
    public final View rootView;

    public final LocationSharingOptionView currentLocationOption;

    public final LocationSharingOptionView customLocationOption;

    public final View bottomDivider;

    public final LocationSharingOptionView liveLocationOption;

    public final View topDivider;

    /**
     * The argument order (current, custom, live, bottom, top) is not the field order. The three
     * option views share a type, so swapped arguments still compile.
     */
    public LocationSharingOptionsBinding(
            final View rootView,
            final LocationSharingOptionView currentLocationOption,
            final LocationSharingOptionView customLocationOption,
            final LocationSharingOptionView liveLocationOption,
            final View bottomDivider,
            final View topDivider) {
        this.rootView = rootView;
        this.currentLocationOption = currentLocationOption;
        this.customLocationOption = customLocationOption;
        this.bottomDivider = bottomDivider;
        this.liveLocationOption = liveLocationOption;
        this.topDivider = topDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LocationSharingOptionsBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.currentLocationOption;

        final LocationSharingOptionView currentLocationOption =
                (LocationSharingOptionView) ViewBindings.findChildViewById(view, id);

        if (currentLocationOption != null) {
            id = ResourceIds.customLocationOption;

            final LocationSharingOptionView customLocationOption =
                    (LocationSharingOptionView) ViewBindings.findChildViewById(view, id);

            if (customLocationOption != null) {
                id = ResourceIds.liveLocationOption;

                final LocationSharingOptionView liveLocationOption =
                        (LocationSharingOptionView) ViewBindings.findChildViewById(view, id);

                if (liveLocationOption != null) {
                    id = ResourceIds.locationOptionsBottomDivider;

                    final View bottomDivider = ViewBindings.findChildViewById(view, id);

                    if (bottomDivider != null) {
                        id = ResourceIds.locationOptionsTopDivider;

                        final View topDivider = ViewBindings.findChildViewById(view, id);

                        if (topDivider != null) {
                            return new LocationSharingOptionsBinding(
                                    view,
                                    currentLocationOption,
                                    customLocationOption,
                                    liveLocationOption,
                                    bottomDivider,
                                    topDivider);
                        }
                    }
                }
            }
        }

        // id names the first lookup that failed; for example, it holds the top divider id when
        // everything else was found.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }

    public static LocationSharingOptionsBinding inflate(
            final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // A parent is mandatory because the layout is added into it. A null parent fails here with
        // the message "parent" before any inflation.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated content to viewGroup. Its return value is
        // not kept because the children are then found by searching the parent.
        layoutInflater.inflate(LayoutIds.locationSharingOptions, viewGroup);
        return bind(viewGroup);
    }
}
