/*
 * Binds a ConstraintLayout that holds a map view and a loading-error view. inflate creates the
 * tree and hands it to bind. bind requires the error view first and the map view second, and
 * throws naming whichever is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.di.ResourceIds;
import im.vector.app.features.location.MapLoadingErrorView;
import im.vector.app.features.location.MapTilerMapView;

public final class MapViewBinding implements ViewBinding {
    public final MapLoadingErrorView errorView;

    public final ConstraintLayout root;

    public final MapTilerMapView mapView;

    public MapViewBinding(
            final ConstraintLayout rootLayout,
            final MapLoadingErrorView errorView,
            final MapTilerMapView mapView) {
        this.errorView = errorView;
        this.root = rootLayout;
        this.mapView = mapView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MapViewBinding inflate(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final boolean attachToParent) {
        final View root =
                layoutInflater.inflate(LayoutIds.mapView, viewGroup, false);

        if (attachToParent) {
            viewGroup.addView(root);
        }
        // A null viewGroup is accepted when attachToParent is false; when it is true, addView on
        // null fails.
        return bind(root);
    }

    public static MapViewBinding bind(final View view) {
        // id always holds the last looked-up view, which is reported if missing
        int id = ResourceIds.mapErrorView;

        final MapLoadingErrorView errorView = (MapLoadingErrorView) ViewBindings.findChildViewById(view, id);

        if (errorView != null) {
            id = ResourceIds.mapView;

            final MapTilerMapView mapView = (MapTilerMapView) ViewBindings.findChildViewById(view, id);

            if (mapView != null) {
                // The root is cast only after both children are found, so a root that is not a
                // ConstraintLayout throws ClassCastException here even though both children exist.
                return new MapViewBinding((ConstraintLayout) view, errorView, mapView);
            }
        }

        // If the error view is missing, the map view is never looked up and its id is never
        // reported.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
    }
}
